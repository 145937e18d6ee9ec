/*
 * Fills the slot arrays inherited from ConfigBase with Android resource IDs for stage 1. Each of
 * eight slots gets source, play, frame and time IDs from a main series (suffixes 01 to 08) and
 * from a second series (suffixes 11 to 18) held in the alt arrays. Positions follow the same
 * split: the c-start coordinates and the ratio use the main series, while the left and right hmj
 * start points use the second. Only IDs are stored here, not the resource values they name.
 */
package app.animation;

import com.ralvenex.itw.itwmj13hd.R;

/**
 * The base constructor runs first, so every array written here must already exist there with at
 * least eight slots; otherwise the writes at index 7 throw.
 */
class ResourceSet1 extends ConfigBase {

	/**
	 * stageId must match the r1 prefix of the resources used below, so that the set and its
	 * resources stay in step.
	 */
	public ResourceSet1() {
		stageId = 1;
		
		// Slot i of the main series takes suffix i + 1, so srcIds[3] holds r1_04_src.
		srcIds[0] = R.array.r1_01_src;
		srcIds[1] = R.array.r1_02_src;
		srcIds[2] = R.array.r1_03_src;
		srcIds[3] = R.array.r1_04_src;
		srcIds[4] = R.array.r1_05_src;
		srcIds[5] = R.array.r1_06_src;
		srcIds[6] = R.array.r1_07_src;
		srcIds[7] = R.array.r1_08_src;
		
		// These are R.integer IDs, not the integer values; reading a value needs a lookup through
		// the app resources.
		playIds[0] = R.integer.r1_01_play;
		playIds[1] = R.integer.r1_02_play;
		playIds[2] = R.integer.r1_03_play;
		playIds[3] = R.integer.r1_04_play;
		playIds[4] = R.integer.r1_05_play;
		playIds[5] = R.integer.r1_06_play;
		playIds[6] = R.integer.r1_07_play;
		playIds[7] = R.integer.r1_08_play;
		
		// Frame and time IDs share slot numbering with srcIds and playIds, so the four IDs at one
		// slot carry the same suffix.
		frameIds[0] = R.array.r1_01_frame;
		frameIds[1] = R.array.r1_02_frame;
		frameIds[2] = R.array.r1_03_frame;
		frameIds[3] = R.array.r1_04_frame;
		frameIds[4] = R.array.r1_05_frame;
		frameIds[5] = R.array.r1_06_frame;
		frameIds[6] = R.array.r1_07_frame;
		frameIds[7] = R.array.r1_08_frame;
		
		timeIds[0] = R.array.r1_01_time;
		timeIds[1] = R.array.r1_02_time;
		timeIds[2] = R.array.r1_03_time;
		timeIds[3] = R.array.r1_04_time;
		timeIds[4] = R.array.r1_05_time;
		timeIds[5] = R.array.r1_06_time;
		timeIds[6] = R.array.r1_07_time;
		timeIds[7] = R.array.r1_08_time;
		
		// Second series, suffixes 11 to 18, stored at slots 0 to 7 of the alt arrays.
		altSrcIds[0] = R.array.r1_11_src;
		altSrcIds[1] = R.array.r1_12_src;
		altSrcIds[2] = R.array.r1_13_src;
		altSrcIds[3] = R.array.r1_14_src;
		altSrcIds[4] = R.array.r1_15_src;
		altSrcIds[5] = R.array.r1_16_src;
		altSrcIds[6] = R.array.r1_17_src;
		altSrcIds[7] = R.array.r1_18_src;
		
		// Slot i here takes suffix i + 11, so altPlayIds[3] is r1_14_play.
		altPlayIds[0] = R.integer.r1_11_play;
		altPlayIds[1] = R.integer.r1_12_play;
		altPlayIds[2] = R.integer.r1_13_play;
		altPlayIds[3] = R.integer.r1_14_play;
		altPlayIds[4] = R.integer.r1_15_play;
		altPlayIds[5] = R.integer.r1_16_play;
		altPlayIds[6] = R.integer.r1_17_play;
		altPlayIds[7] = R.integer.r1_18_play;
		
		altFrameIds[0] = R.array.r1_11_frame;
		altFrameIds[1] = R.array.r1_12_frame;
		altFrameIds[2] = R.array.r1_13_frame;
		altFrameIds[3] = R.array.r1_14_frame;
		altFrameIds[4] = R.array.r1_15_frame;
		altFrameIds[5] = R.array.r1_16_frame;
		altFrameIds[6] = R.array.r1_17_frame;
		altFrameIds[7] = R.array.r1_18_frame;
		
		altTimeIds[0] = R.array.r1_11_time;
		altTimeIds[1] = R.array.r1_12_time;
		altTimeIds[2] = R.array.r1_13_time;
		altTimeIds[3] = R.array.r1_14_time;
		altTimeIds[4] = R.array.r1_15_time;
		altTimeIds[5] = R.array.r1_16_time;
		altTimeIds[6] = R.array.r1_17_time;
		altTimeIds[7] = R.array.r1_18_time;
		
		// The c-start IDs add an h after the main-series suffix, so slot 5 gives r1_06h_cstartx
		// and r1_06h_cstarty.
		cStartX[0] = R.integer.r1_01h_cstartx;
		cStartX[1] = R.integer.r1_02h_cstartx;
		cStartX[2] = R.integer.r1_03h_cstartx;
		cStartX[3] = R.integer.r1_04h_cstartx;
		cStartX[4] = R.integer.r1_05h_cstartx;
		cStartX[5] = R.integer.r1_06h_cstartx;
		cStartX[6] = R.integer.r1_07h_cstartx;
		cStartX[7] = R.integer.r1_08h_cstartx;
		
		cStartY[0] = R.integer.r1_01h_cstarty;
		cStartY[1] = R.integer.r1_02h_cstarty;
		cStartY[2] = R.integer.r1_03h_cstarty;
		cStartY[3] = R.integer.r1_04h_cstarty;
		cStartY[4] = R.integer.r1_05h_cstarty;
		cStartY[5] = R.integer.r1_06h_cstarty;
		cStartY[6] = R.integer.r1_07h_cstarty;
		cStartY[7] = R.integer.r1_08h_cstarty;
		
		// The left and right hmj start points follow the second series, so slot 3 pairs
		// r1_14hmj_lstartx with r1_14hmj_rstartx rather than with a 04 resource.
		hmjLeftStartX[0] = R.integer.r1_11hmj_lstartx;
		hmjLeftStartX[1] = R.integer.r1_12hmj_lstartx;
		hmjLeftStartX[2] = R.integer.r1_13hmj_lstartx;
		hmjLeftStartX[3] = R.integer.r1_14hmj_lstartx;
		hmjLeftStartX[4] = R.integer.r1_15hmj_lstartx;
		hmjLeftStartX[5] = R.integer.r1_16hmj_lstartx;
		hmjLeftStartX[6] = R.integer.r1_17hmj_lstartx;
		hmjLeftStartX[7] = R.integer.r1_18hmj_lstartx;
		
		hmjLeftStartY[0] = R.integer.r1_11hmj_lstarty;
		hmjLeftStartY[1] = R.integer.r1_12hmj_lstarty;
		hmjLeftStartY[2] = R.integer.r1_13hmj_lstarty;
		hmjLeftStartY[3] = R.integer.r1_14hmj_lstarty;
		hmjLeftStartY[4] = R.integer.r1_15hmj_lstarty;
		hmjLeftStartY[5] = R.integer.r1_16hmj_lstarty;
		hmjLeftStartY[6] = R.integer.r1_17hmj_lstarty;
		hmjLeftStartY[7] = R.integer.r1_18hmj_lstarty;
		
		hmjRightStartX[0] = R.integer.r1_11hmj_rstartx;
		hmjRightStartX[1] = R.integer.r1_12hmj_rstartx;
		hmjRightStartX[2] = R.integer.r1_13hmj_rstartx;
		hmjRightStartX[3] = R.integer.r1_14hmj_rstartx;
		hmjRightStartX[4] = R.integer.r1_15hmj_rstartx;
		hmjRightStartX[5] = R.integer.r1_16hmj_rstartx;
		hmjRightStartX[6] = R.integer.r1_17hmj_rstartx;
		hmjRightStartX[7] = R.integer.r1_18hmj_rstartx;
		
		hmjRightStartY[0] = R.integer.r1_11hmj_rstarty;
		hmjRightStartY[1] = R.integer.r1_12hmj_rstarty;
		hmjRightStartY[2] = R.integer.r1_13hmj_rstarty;
		hmjRightStartY[3] = R.integer.r1_14hmj_rstarty;
		hmjRightStartY[4] = R.integer.r1_15hmj_rstarty;
		hmjRightStartY[5] = R.integer.r1_16hmj_rstarty;
		hmjRightStartY[6] = R.integer.r1_17hmj_rstarty;
		hmjRightStartY[7] = R.integer.r1_18hmj_rstarty;
		
		// The ratio goes back to the main series: hmjRatio[3] is r1_04hmj_ratio, while the start
		// points at slot 3 use 14.
		hmjRatio[0] = R.integer.r1_01hmj_ratio;
		hmjRatio[1] = R.integer.r1_02hmj_ratio;
		hmjRatio[2] = R.integer.r1_03hmj_ratio;
		hmjRatio[3] = R.integer.r1_04hmj_ratio;
		hmjRatio[4] = R.integer.r1_05hmj_ratio;
		hmjRatio[5] = R.integer.r1_06hmj_ratio;
		hmjRatio[6] = R.integer.r1_07hmj_ratio;
		hmjRatio[7] = R.integer.r1_08hmj_ratio;
	}

}
