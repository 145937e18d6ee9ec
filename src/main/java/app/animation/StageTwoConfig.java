/*
 * Configures stage 2 by storing the generated Android resource IDs for each of its eight animation
 * slots in the tables inherited from ConfigBase. The constructor writes primary tables from
 * resources numbered 01 to 08 and alternate tables from resources numbered 11 to 18. It also fills
 * position and ratio tables that mix both numberings. Because all tables share the slot index,
 * index i gives one animation's full set of IDs; the resource values themselves are looked up
 * later through Android Resources.
 */
package app.animation;

import com.ralvenex.itw.itwmj13hd.R;

class StageTwoConfig extends ConfigBase {

	/**
	 * All stores target indices 0 to 7 of arrays declared in ConfigBase, which therefore must be
	 * non-null and at least eight long by the time this body executes.
	 */
	public StageTwoConfig() {
		// Agrees with the r2_ prefix of each resource name assigned below.
		stageId = 2;
		
		// Primary slot i maps to r2_0(i+1)_src, so srcIds[0] is r2_01_src and srcIds[7] is
		// r2_08_src.
		srcIds[0] = R.array.r2_01_src;
		srcIds[1] = R.array.r2_02_src;
		srcIds[2] = R.array.r2_03_src;
		srcIds[3] = R.array.r2_04_src;
		srcIds[4] = R.array.r2_05_src;
		srcIds[5] = R.array.r2_06_src;
		srcIds[6] = R.array.r2_07_src;
		srcIds[7] = R.array.r2_08_src;
		
		// Integer-resource IDs listed in the same order as srcIds, giving playIds[i] for the
		// animation at srcIds[i].
		playIds[0] = R.integer.r2_01_play;
		playIds[1] = R.integer.r2_02_play;
		playIds[2] = R.integer.r2_03_play;
		playIds[3] = R.integer.r2_04_play;
		playIds[4] = R.integer.r2_05_play;
		playIds[5] = R.integer.r2_06_play;
		playIds[6] = R.integer.r2_07_play;
		playIds[7] = R.integer.r2_08_play;
		
		// Frame arrays per primary slot; frameIds[1] is r2_02_frame, lined up with srcIds[1] and
		// timeIds[1].
		frameIds[0] = R.array.r2_01_frame;
		frameIds[1] = R.array.r2_02_frame;
		frameIds[2] = R.array.r2_03_frame;
		frameIds[3] = R.array.r2_04_frame;
		frameIds[4] = R.array.r2_05_frame;
		frameIds[5] = R.array.r2_06_frame;
		frameIds[6] = R.array.r2_07_frame;
		frameIds[7] = R.array.r2_08_frame;
		
		timeIds[0] = R.array.r2_01_time;
		timeIds[1] = R.array.r2_02_time;
		timeIds[2] = R.array.r2_03_time;
		timeIds[3] = R.array.r2_04_time;
		timeIds[4] = R.array.r2_05_time;
		timeIds[5] = R.array.r2_06_time;
		timeIds[6] = R.array.r2_07_time;
		timeIds[7] = R.array.r2_08_time;
		
		// Alternate slots add ten to the resource number: altSrcIds[4] is r2_15_src, parallel to
		// srcIds[4] = r2_05_src.
		altSrcIds[0] = R.array.r2_11_src;
		altSrcIds[1] = R.array.r2_12_src;
		altSrcIds[2] = R.array.r2_13_src;
		altSrcIds[3] = R.array.r2_14_src;
		altSrcIds[4] = R.array.r2_15_src;
		altSrcIds[5] = R.array.r2_16_src;
		altSrcIds[6] = R.array.r2_17_src;
		altSrcIds[7] = R.array.r2_18_src;
		
		// altPlayIds, altFrameIds and altTimeIds reuse the 11 to 18 numbering of altSrcIds.
		altPlayIds[0] = R.integer.r2_11_play;
		altPlayIds[1] = R.integer.r2_12_play;
		altPlayIds[2] = R.integer.r2_13_play;
		altPlayIds[3] = R.integer.r2_14_play;
		altPlayIds[4] = R.integer.r2_15_play;
		altPlayIds[5] = R.integer.r2_16_play;
		altPlayIds[6] = R.integer.r2_17_play;
		altPlayIds[7] = R.integer.r2_18_play;
		
		altFrameIds[0] = R.array.r2_11_frame;
		altFrameIds[1] = R.array.r2_12_frame;
		altFrameIds[2] = R.array.r2_13_frame;
		altFrameIds[3] = R.array.r2_14_frame;
		altFrameIds[4] = R.array.r2_15_frame;
		altFrameIds[5] = R.array.r2_16_frame;
		altFrameIds[6] = R.array.r2_17_frame;
		altFrameIds[7] = R.array.r2_18_frame;
		
		altTimeIds[0] = R.array.r2_11_time;
		altTimeIds[1] = R.array.r2_12_time;
		altTimeIds[2] = R.array.r2_13_time;
		altTimeIds[3] = R.array.r2_14_time;
		altTimeIds[4] = R.array.r2_15_time;
		altTimeIds[5] = R.array.r2_16_time;
		altTimeIds[6] = R.array.r2_17_time;
		altTimeIds[7] = R.array.r2_18_time;
		
		// Start coordinates follow primary numbering plus an h suffix; cStartX[0] is
		// r2_01h_cstartx and goes with cStartY[0].
		cStartX[0] = R.integer.r2_01h_cstartx;
		cStartX[1] = R.integer.r2_02h_cstartx;
		cStartX[2] = R.integer.r2_03h_cstartx;
		cStartX[3] = R.integer.r2_04h_cstartx;
		cStartX[4] = R.integer.r2_05h_cstartx;
		cStartX[5] = R.integer.r2_06h_cstartx;
		cStartX[6] = R.integer.r2_07h_cstartx;
		cStartX[7] = R.integer.r2_08h_cstartx;
		
		cStartY[0] = R.integer.r2_01h_cstarty;
		cStartY[1] = R.integer.r2_02h_cstarty;
		cStartY[2] = R.integer.r2_03h_cstarty;
		cStartY[3] = R.integer.r2_04h_cstarty;
		cStartY[4] = R.integer.r2_05h_cstarty;
		cStartY[5] = R.integer.r2_06h_cstarty;
		cStartY[6] = R.integer.r2_07h_cstarty;
		cStartY[7] = R.integer.r2_08h_cstarty;
		
		// The hmj left and right start tables use alternate numbering, so hmjLeftStartX[7] is
		// r2_18hmj_lstartx.
		hmjLeftStartX[0] = R.integer.r2_11hmj_lstartx;
		hmjLeftStartX[1] = R.integer.r2_12hmj_lstartx;
		hmjLeftStartX[2] = R.integer.r2_13hmj_lstartx;
		hmjLeftStartX[3] = R.integer.r2_14hmj_lstartx;
		hmjLeftStartX[4] = R.integer.r2_15hmj_lstartx;
		hmjLeftStartX[5] = R.integer.r2_16hmj_lstartx;
		hmjLeftStartX[6] = R.integer.r2_17hmj_lstartx;
		hmjLeftStartX[7] = R.integer.r2_18hmj_lstartx;
		
		hmjLeftStartY[0] = R.integer.r2_11hmj_lstarty;
		hmjLeftStartY[1] = R.integer.r2_12hmj_lstarty;
		hmjLeftStartY[2] = R.integer.r2_13hmj_lstarty;
		hmjLeftStartY[3] = R.integer.r2_14hmj_lstarty;
		hmjLeftStartY[4] = R.integer.r2_15hmj_lstarty;
		hmjLeftStartY[5] = R.integer.r2_16hmj_lstarty;
		hmjLeftStartY[6] = R.integer.r2_17hmj_lstarty;
		hmjLeftStartY[7] = R.integer.r2_18hmj_lstarty;
		
		// Right-side X and Y starts, indexed like the left-side tables above.
		hmjRightStartX[0] = R.integer.r2_11hmj_rstartx;
		hmjRightStartX[1] = R.integer.r2_12hmj_rstartx;
		hmjRightStartX[2] = R.integer.r2_13hmj_rstartx;
		hmjRightStartX[3] = R.integer.r2_14hmj_rstartx;
		hmjRightStartX[4] = R.integer.r2_15hmj_rstartx;
		hmjRightStartX[5] = R.integer.r2_16hmj_rstartx;
		hmjRightStartX[6] = R.integer.r2_17hmj_rstartx;
		hmjRightStartX[7] = R.integer.r2_18hmj_rstartx;
		
		hmjRightStartY[0] = R.integer.r2_11hmj_rstarty;
		hmjRightStartY[1] = R.integer.r2_12hmj_rstarty;
		hmjRightStartY[2] = R.integer.r2_13hmj_rstarty;
		hmjRightStartY[3] = R.integer.r2_14hmj_rstarty;
		hmjRightStartY[4] = R.integer.r2_15hmj_rstarty;
		hmjRightStartY[5] = R.integer.r2_16hmj_rstarty;
		hmjRightStartY[6] = R.integer.r2_17hmj_rstarty;
		hmjRightStartY[7] = R.integer.r2_18hmj_rstarty;
		
		// hmjRatio uses primary numbering again, r2_0(i+1)hmj_ratio. An integer resource yields
		// only whole numbers, so any ratio read from it is an int.
		hmjRatio[0] = R.integer.r2_01hmj_ratio;
		hmjRatio[1] = R.integer.r2_02hmj_ratio;
		hmjRatio[2] = R.integer.r2_03hmj_ratio;
		hmjRatio[3] = R.integer.r2_04hmj_ratio;
		hmjRatio[4] = R.integer.r2_05hmj_ratio;
		hmjRatio[5] = R.integer.r2_06hmj_ratio;
		hmjRatio[6] = R.integer.r2_07hmj_ratio;
		hmjRatio[7] = R.integer.r2_08hmj_ratio;
	}

}
