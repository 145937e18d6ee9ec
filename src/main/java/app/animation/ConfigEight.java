/*
 * Supplies the resource ids that ConfigBase.loadLayout reads for config 8, as fifteen tables of
 * eight ids where slot k serves sets[k]. loadCenterLayout reads the plain src, play, frame and
 * time ids with the centre origin and ratio. loadRightLayout and loadLeftLayout both read the alt
 * ids and differ only in origin, alignMode (1 or 3) and mirroring. The ids are all set in the
 * constructor, so every load call on the object sees complete tables.
 */
package app.animation;

import com.ralvenex.itw.itwmj13hd.R;

/**
 * Resource ids for config 8: the arrays use entries 01 to 08 and the alt arrays use 11 to 18, one
 * entry per animation slot.
 */
class ConfigEight extends ConfigBase
{
	/**
	 * Fills every slot of the fifteen tables: slot k takes the entry numbered k+1 for the centre
	 * series and k+11 for the alt series, so slot 0 gets 01 and 11 and slot 7 gets 08 and 18.
	 * loadLayout walks sets.length slots, so it needs at most eight sets.
	 */
	public ConfigEight()
	{
		// Id 8 matches the r8 resource prefix used below and the r8.pkg package opened in
		// selectAnimation.
		stageId = 8;

		// String arrays of frame names; loadLayout keeps as many as set.frameNames holds and sets
		// the slots beyond them to null.
		srcIds[0] = R.array.r8_01_src;
		srcIds[1] = R.array.r8_02_src;
		srcIds[2] = R.array.r8_03_src;
		srcIds[3] = R.array.r8_04_src;
		srcIds[4] = R.array.r8_05_src;
		srcIds[5] = R.array.r8_06_src;
		srcIds[6] = R.array.r8_07_src;
		srcIds[7] = R.array.r8_08_src;

		// Read with getInteger into the set's loopCount.
		playIds[0] = R.integer.r8_01_play;
		playIds[1] = R.integer.r8_02_play;
		playIds[2] = R.integer.r8_03_play;
		playIds[3] = R.integer.r8_04_play;
		playIds[4] = R.integer.r8_05_play;
		playIds[5] = R.integer.r8_06_play;
		playIds[6] = R.integer.r8_07_play;
		playIds[7] = R.integer.r8_08_play;

		// Frame indexes, one per step, paired by position with the times; loadLayout keeps the
		// shortest of this array, the time array and set.timings, so 4 indexes with 3 times give 3
		// steps.
		frameIds[0] = R.array.r8_01_frame;
		frameIds[1] = R.array.r8_02_frame;
		frameIds[2] = R.array.r8_03_frame;
		frameIds[3] = R.array.r8_04_frame;
		frameIds[4] = R.array.r8_05_frame;
		frameIds[5] = R.array.r8_06_frame;
		frameIds[6] = R.array.r8_07_frame;
		frameIds[7] = R.array.r8_08_frame;

		timeIds[0] = R.array.r8_01_time;
		timeIds[1] = R.array.r8_02_time;
		timeIds[2] = R.array.r8_03_time;
		timeIds[3] = R.array.r8_04_time;
		timeIds[4] = R.array.r8_05_time;
		timeIds[5] = R.array.r8_06_time;
		timeIds[6] = R.array.r8_07_time;
		timeIds[7] = R.array.r8_08_time;

		// The alt tables serve both the right and the left layout, so each clip here is drawn at
		// two origins, mirrored at the left one.
		altSrcIds[0] = R.array.r8_11_src;
		altSrcIds[1] = R.array.r8_12_src;
		altSrcIds[2] = R.array.r8_13_src;
		altSrcIds[3] = R.array.r8_14_src;
		altSrcIds[4] = R.array.r8_15_src;
		altSrcIds[5] = R.array.r8_16_src;
		altSrcIds[6] = R.array.r8_17_src;
		altSrcIds[7] = R.array.r8_18_src;

		altPlayIds[0] = R.integer.r8_11_play;
		altPlayIds[1] = R.integer.r8_12_play;
		altPlayIds[2] = R.integer.r8_13_play;
		altPlayIds[3] = R.integer.r8_14_play;
		altPlayIds[4] = R.integer.r8_15_play;
		altPlayIds[5] = R.integer.r8_16_play;
		altPlayIds[6] = R.integer.r8_17_play;
		altPlayIds[7] = R.integer.r8_18_play;

		altFrameIds[0] = R.array.r8_11_frame;
		altFrameIds[1] = R.array.r8_12_frame;
		altFrameIds[2] = R.array.r8_13_frame;
		altFrameIds[3] = R.array.r8_14_frame;
		altFrameIds[4] = R.array.r8_15_frame;
		altFrameIds[5] = R.array.r8_16_frame;
		altFrameIds[6] = R.array.r8_17_frame;
		altFrameIds[7] = R.array.r8_18_frame;

		altTimeIds[0] = R.array.r8_11_time;
		altTimeIds[1] = R.array.r8_12_time;
		altTimeIds[2] = R.array.r8_13_time;
		altTimeIds[3] = R.array.r8_14_time;
		altTimeIds[4] = R.array.r8_15_time;
		altTimeIds[5] = R.array.r8_16_time;
		altTimeIds[6] = R.array.r8_17_time;
		altTimeIds[7] = R.array.r8_18_time;

		// Centre origins, passed with cStartY into set.origin by loadCenterLayout only.
		cStartX[0] = R.integer.r8_01h_cstartx;
		cStartX[1] = R.integer.r8_02h_cstartx;
		cStartX[2] = R.integer.r8_03h_cstartx;
		cStartX[3] = R.integer.r8_04h_cstartx;
		cStartX[4] = R.integer.r8_05h_cstartx;
		cStartX[5] = R.integer.r8_06h_cstartx;
		cStartX[6] = R.integer.r8_07h_cstartx;
		cStartX[7] = R.integer.r8_08h_cstartx;

		cStartY[0] = R.integer.r8_01h_cstarty;
		cStartY[1] = R.integer.r8_02h_cstarty;
		cStartY[2] = R.integer.r8_03h_cstarty;
		cStartY[3] = R.integer.r8_04h_cstarty;
		cStartY[4] = R.integer.r8_05h_cstarty;
		cStartY[5] = R.integer.r8_06h_cstarty;
		cStartY[6] = R.integer.r8_07h_cstarty;
		cStartY[7] = R.integer.r8_08h_cstarty;

		// Left origins, used by loadLeftLayout with mirrored true and alignMode 3.
		hmjLeftStartX[0] = R.integer.r8_11hmj_lstartx;
		hmjLeftStartX[1] = R.integer.r8_12hmj_lstartx;
		hmjLeftStartX[2] = R.integer.r8_13hmj_lstartx;
		hmjLeftStartX[3] = R.integer.r8_14hmj_lstartx;
		hmjLeftStartX[4] = R.integer.r8_15hmj_lstartx;
		hmjLeftStartX[5] = R.integer.r8_16hmj_lstartx;
		hmjLeftStartX[6] = R.integer.r8_17hmj_lstartx;
		hmjLeftStartX[7] = R.integer.r8_18hmj_lstartx;

		hmjLeftStartY[0] = R.integer.r8_11hmj_lstarty;
		hmjLeftStartY[1] = R.integer.r8_12hmj_lstarty;
		hmjLeftStartY[2] = R.integer.r8_13hmj_lstarty;
		hmjLeftStartY[3] = R.integer.r8_14hmj_lstarty;
		hmjLeftStartY[4] = R.integer.r8_15hmj_lstarty;
		hmjLeftStartY[5] = R.integer.r8_16hmj_lstarty;
		hmjLeftStartY[6] = R.integer.r8_17hmj_lstarty;
		hmjLeftStartY[7] = R.integer.r8_18hmj_lstarty;

		// Right origins, used by loadRightLayout with alignMode 1 and no mirroring.
		hmjRightStartX[0] = R.integer.r8_11hmj_rstartx;
		hmjRightStartX[1] = R.integer.r8_12hmj_rstartx;
		hmjRightStartX[2] = R.integer.r8_13hmj_rstartx;
		hmjRightStartX[3] = R.integer.r8_14hmj_rstartx;
		hmjRightStartX[4] = R.integer.r8_15hmj_rstartx;
		hmjRightStartX[5] = R.integer.r8_16hmj_rstartx;
		hmjRightStartX[6] = R.integer.r8_17hmj_rstartx;
		hmjRightStartX[7] = R.integer.r8_18hmj_rstartx;

		hmjRightStartY[0] = R.integer.r8_11hmj_rstarty;
		hmjRightStartY[1] = R.integer.r8_12hmj_rstarty;
		hmjRightStartY[2] = R.integer.r8_13hmj_rstarty;
		hmjRightStartY[3] = R.integer.r8_14hmj_rstarty;
		hmjRightStartY[4] = R.integer.r8_15hmj_rstarty;
		hmjRightStartY[5] = R.integer.r8_16hmj_rstarty;
		hmjRightStartY[6] = R.integer.r8_17hmj_rstarty;
		hmjRightStartY[7] = R.integer.r8_18hmj_rstarty;

		// Percent scales for the centre series only; loadLayout divides by 100, so 150 gives 1.5f,
		// while the right and left layouts pass null and get 1.0f.
		hmjRatio[0] = R.integer.r8_01hmj_ratio;
		hmjRatio[1] = R.integer.r8_02hmj_ratio;
		hmjRatio[2] = R.integer.r8_03hmj_ratio;
		hmjRatio[3] = R.integer.r8_04hmj_ratio;
		hmjRatio[4] = R.integer.r8_05hmj_ratio;
		hmjRatio[5] = R.integer.r8_06hmj_ratio;
		hmjRatio[6] = R.integer.r8_07hmj_ratio;
		hmjRatio[7] = R.integer.r8_08hmj_ratio;
		return;
	}
}
