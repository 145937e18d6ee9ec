/*
 * Binds stage 5 to its Android resources by filling the inherited per-slot tables with generated
 * resource IDs. These cover eight primary animations, eight alternate ones, and their start
 * coordinates and ratios. Each table is written at indices 0 to 7, and one index selects the same
 * animation across all tables. Only IDs are stored; the values behind them still have to be read
 * through the Android Resources API.
 */
package app.animation;

import com.ralvenex.itw.itwmj13hd.R;

class StageFiveConfig extends ConfigBase {

	/**
	 * Runs after the ConfigBase constructor, so every inherited array must already exist with at
	 * least eight slots. Otherwise the first store throws NullPointerException or
	 * ArrayIndexOutOfBoundsException.
	 */
	public StageFiveConfig() {
		// Kept equal to the 5 in the r5_ prefix of every resource name below.
		stageId = 5;
		
		// Primary slot i takes resource number 0(i+1): srcIds[0] is r5_01_src and srcIds[7] is
		// r5_08_src.
		srcIds[0] = R.array.r5_01_src;
		srcIds[1] = R.array.r5_02_src;
		srcIds[2] = R.array.r5_03_src;
		srcIds[3] = R.array.r5_04_src;
		srcIds[4] = R.array.r5_05_src;
		srcIds[5] = R.array.r5_06_src;
		srcIds[6] = R.array.r5_07_src;
		srcIds[7] = R.array.r5_08_src;
		
		// Integer-resource IDs in the same 01 to 08 order, so playIds[i] and srcIds[i] name one
		// animation.
		playIds[0] = R.integer.r5_01_play;
		playIds[1] = R.integer.r5_02_play;
		playIds[2] = R.integer.r5_03_play;
		playIds[3] = R.integer.r5_04_play;
		playIds[4] = R.integer.r5_05_play;
		playIds[5] = R.integer.r5_06_play;
		playIds[6] = R.integer.r5_07_play;
		playIds[7] = R.integer.r5_08_play;
		
		// Array-resource IDs parallel to srcIds; frameIds[3] is r5_04_frame, matching srcIds[3] =
		// r5_04_src.
		frameIds[0] = R.array.r5_01_frame;
		frameIds[1] = R.array.r5_02_frame;
		frameIds[2] = R.array.r5_03_frame;
		frameIds[3] = R.array.r5_04_frame;
		frameIds[4] = R.array.r5_05_frame;
		frameIds[5] = R.array.r5_06_frame;
		frameIds[6] = R.array.r5_07_frame;
		frameIds[7] = R.array.r5_08_frame;
		
		// Timing arrays for the primary slots, so timeIds[i] pairs with frameIds[i].
		timeIds[0] = R.array.r5_01_time;
		timeIds[1] = R.array.r5_02_time;
		timeIds[2] = R.array.r5_03_time;
		timeIds[3] = R.array.r5_04_time;
		timeIds[4] = R.array.r5_05_time;
		timeIds[5] = R.array.r5_06_time;
		timeIds[6] = R.array.r5_07_time;
		timeIds[7] = R.array.r5_08_time;
		
		// Alternate slot i uses resource number 1(i+1) instead: altSrcIds[0] is r5_11_src and
		// altSrcIds[7] is r5_18_src, so index i here parallels index i of srcIds.
		altSrcIds[0] = R.array.r5_11_src;
		altSrcIds[1] = R.array.r5_12_src;
		altSrcIds[2] = R.array.r5_13_src;
		altSrcIds[3] = R.array.r5_14_src;
		altSrcIds[4] = R.array.r5_15_src;
		altSrcIds[5] = R.array.r5_16_src;
		altSrcIds[6] = R.array.r5_17_src;
		altSrcIds[7] = R.array.r5_18_src;
		
		// The alternate play, frame and time tables keep the 11 to 18 numbering of altSrcIds.
		altPlayIds[0] = R.integer.r5_11_play;
		altPlayIds[1] = R.integer.r5_12_play;
		altPlayIds[2] = R.integer.r5_13_play;
		altPlayIds[3] = R.integer.r5_14_play;
		altPlayIds[4] = R.integer.r5_15_play;
		altPlayIds[5] = R.integer.r5_16_play;
		altPlayIds[6] = R.integer.r5_17_play;
		altPlayIds[7] = R.integer.r5_18_play;
		
		altFrameIds[0] = R.array.r5_11_frame;
		altFrameIds[1] = R.array.r5_12_frame;
		altFrameIds[2] = R.array.r5_13_frame;
		altFrameIds[3] = R.array.r5_14_frame;
		altFrameIds[4] = R.array.r5_15_frame;
		altFrameIds[5] = R.array.r5_16_frame;
		altFrameIds[6] = R.array.r5_17_frame;
		altFrameIds[7] = R.array.r5_18_frame;
		
		altTimeIds[0] = R.array.r5_11_time;
		altTimeIds[1] = R.array.r5_12_time;
		altTimeIds[2] = R.array.r5_13_time;
		altTimeIds[3] = R.array.r5_14_time;
		altTimeIds[4] = R.array.r5_15_time;
		altTimeIds[5] = R.array.r5_16_time;
		altTimeIds[6] = R.array.r5_17_time;
		altTimeIds[7] = R.array.r5_18_time;
		
		// Start coordinates use the primary 01 to 08 numbering with an h suffix; cStartX[4] is
		// r5_05h_cstartx and pairs with cStartY[4].
		cStartX[0] = R.integer.r5_01h_cstartx;
		cStartX[1] = R.integer.r5_02h_cstartx;
		cStartX[2] = R.integer.r5_03h_cstartx;
		cStartX[3] = R.integer.r5_04h_cstartx;
		cStartX[4] = R.integer.r5_05h_cstartx;
		cStartX[5] = R.integer.r5_06h_cstartx;
		cStartX[6] = R.integer.r5_07h_cstartx;
		cStartX[7] = R.integer.r5_08h_cstartx;
		
		cStartY[0] = R.integer.r5_01h_cstarty;
		cStartY[1] = R.integer.r5_02h_cstarty;
		cStartY[2] = R.integer.r5_03h_cstarty;
		cStartY[3] = R.integer.r5_04h_cstarty;
		cStartY[4] = R.integer.r5_05h_cstarty;
		cStartY[5] = R.integer.r5_06h_cstarty;
		cStartY[6] = R.integer.r5_07h_cstarty;
		cStartY[7] = R.integer.r5_08h_cstarty;
		
		// The hmj left and right start tables switch to the alternate 11 to 18 numbering, so
		// hmjLeftStartX[0] is r5_11hmj_lstartx.
		hmjLeftStartX[0] = R.integer.r5_11hmj_lstartx;
		hmjLeftStartX[1] = R.integer.r5_12hmj_lstartx;
		hmjLeftStartX[2] = R.integer.r5_13hmj_lstartx;
		hmjLeftStartX[3] = R.integer.r5_14hmj_lstartx;
		hmjLeftStartX[4] = R.integer.r5_15hmj_lstartx;
		hmjLeftStartX[5] = R.integer.r5_16hmj_lstartx;
		hmjLeftStartX[6] = R.integer.r5_17hmj_lstartx;
		hmjLeftStartX[7] = R.integer.r5_18hmj_lstartx;
		
		hmjLeftStartY[0] = R.integer.r5_11hmj_lstarty;
		hmjLeftStartY[1] = R.integer.r5_12hmj_lstarty;
		hmjLeftStartY[2] = R.integer.r5_13hmj_lstarty;
		hmjLeftStartY[3] = R.integer.r5_14hmj_lstarty;
		hmjLeftStartY[4] = R.integer.r5_15hmj_lstarty;
		hmjLeftStartY[5] = R.integer.r5_16hmj_lstarty;
		hmjLeftStartY[6] = R.integer.r5_17hmj_lstarty;
		hmjLeftStartY[7] = R.integer.r5_18hmj_lstarty;
		
		// Right-side starts, X then Y, indexed exactly like the left-side tables above.
		hmjRightStartX[0] = R.integer.r5_11hmj_rstartx;
		hmjRightStartX[1] = R.integer.r5_12hmj_rstartx;
		hmjRightStartX[2] = R.integer.r5_13hmj_rstartx;
		hmjRightStartX[3] = R.integer.r5_14hmj_rstartx;
		hmjRightStartX[4] = R.integer.r5_15hmj_rstartx;
		hmjRightStartX[5] = R.integer.r5_16hmj_rstartx;
		hmjRightStartX[6] = R.integer.r5_17hmj_rstartx;
		hmjRightStartX[7] = R.integer.r5_18hmj_rstartx;
		
		hmjRightStartY[0] = R.integer.r5_11hmj_rstarty;
		hmjRightStartY[1] = R.integer.r5_12hmj_rstarty;
		hmjRightStartY[2] = R.integer.r5_13hmj_rstarty;
		hmjRightStartY[3] = R.integer.r5_14hmj_rstarty;
		hmjRightStartY[4] = R.integer.r5_15hmj_rstarty;
		hmjRightStartY[5] = R.integer.r5_16hmj_rstarty;
		hmjRightStartY[6] = R.integer.r5_17hmj_rstarty;
		hmjRightStartY[7] = R.integer.r5_18hmj_rstarty;
		
		// Back to 01 to 08 numbering: hmjRatio[i] holds the ID of r5_0(i+1)hmj_ratio, and an
		// integer resource can only yield a whole-number value.
		hmjRatio[0] = R.integer.r5_01hmj_ratio;
		hmjRatio[1] = R.integer.r5_02hmj_ratio;
		hmjRatio[2] = R.integer.r5_03hmj_ratio;
		hmjRatio[3] = R.integer.r5_04hmj_ratio;
		hmjRatio[4] = R.integer.r5_05hmj_ratio;
		hmjRatio[5] = R.integer.r5_06hmj_ratio;
		hmjRatio[6] = R.integer.r5_07hmj_ratio;
		hmjRatio[7] = R.integer.r5_08hmj_ratio;
	}

}
