/*
 * Fills the ConfigBase slot arrays with resource IDs for stage 10, in the same layout as
 * ResourceSet1: eight slots, a main series with suffixes 01 to 08 and a second series with
 * suffixes 11 to 18. Each slot gets source, play, frame and time IDs from both series. It also
 * gets c-start coordinates and a ratio from the main series, and left and right hmj start
 * coordinates from the second. Nothing is loaded here; the fields hold only the generated IDs.
 */
package app.animation;

import com.ralvenex.itw.itwmj13hd.R;

/**
 * Relies on ConfigBase to allocate every array with at least eight entries, since its constructor
 * runs before this one and indexes 0 to 7 are written.
 */
class ResourceSet10 extends ConfigBase  {
	
	public ResourceSet10() {
		// stageId 10 matches the r10 prefix on every resource named below.
		stageId = 10;
		
		// Main-series slot i holds suffix i + 1, so srcIds[7] is r10_08_src.
		srcIds[0] = R.array.r10_01_src;
		srcIds[1] = R.array.r10_02_src;
		srcIds[2] = R.array.r10_03_src;
		srcIds[3] = R.array.r10_04_src;
		srcIds[4] = R.array.r10_05_src;
		srcIds[5] = R.array.r10_06_src;
		srcIds[6] = R.array.r10_07_src;
		srcIds[7] = R.array.r10_08_src;
		
		// R.integer fields are resource IDs; the play values themselves stay in the resources.
		playIds[0] = R.integer.r10_01_play;
		playIds[1] = R.integer.r10_02_play;
		playIds[2] = R.integer.r10_03_play;
		playIds[3] = R.integer.r10_04_play;
		playIds[4] = R.integer.r10_05_play;
		playIds[5] = R.integer.r10_06_play;
		playIds[6] = R.integer.r10_07_play;
		playIds[7] = R.integer.r10_08_play;
		
		// Frame and time IDs at a given slot use the same suffix as srcIds and playIds at that
		// slot.
		frameIds[0] = R.array.r10_01_frame;
		frameIds[1] = R.array.r10_02_frame;
		frameIds[2] = R.array.r10_03_frame;
		frameIds[3] = R.array.r10_04_frame;
		frameIds[4] = R.array.r10_05_frame;
		frameIds[5] = R.array.r10_06_frame;
		frameIds[6] = R.array.r10_07_frame;
		frameIds[7] = R.array.r10_08_frame;
		
		timeIds[0] = R.array.r10_01_time;
		timeIds[1] = R.array.r10_02_time;
		timeIds[2] = R.array.r10_03_time;
		timeIds[3] = R.array.r10_04_time;
		timeIds[4] = R.array.r10_05_time;
		timeIds[5] = R.array.r10_06_time;
		timeIds[6] = R.array.r10_07_time;
		timeIds[7] = R.array.r10_08_time;
		
		// The second series, suffixes 11 to 18, fills the alt arrays in the same slot
		// order as the first series.
		altSrcIds[0] = R.array.r10_11_src;
		altSrcIds[1] = R.array.r10_12_src;
		altSrcIds[2] = R.array.r10_13_src;
		altSrcIds[3] = R.array.r10_14_src;
		altSrcIds[4] = R.array.r10_15_src;
		altSrcIds[5] = R.array.r10_16_src;
		altSrcIds[6] = R.array.r10_17_src;
		altSrcIds[7] = R.array.r10_18_src;
		
		// Slot 0 holds r10_11_play and slot 7 holds r10_18_play, an offset of 11 from the index.
		altPlayIds[0] = R.integer.r10_11_play;
		altPlayIds[1] = R.integer.r10_12_play;
		altPlayIds[2] = R.integer.r10_13_play;
		altPlayIds[3] = R.integer.r10_14_play;
		altPlayIds[4] = R.integer.r10_15_play;
		altPlayIds[5] = R.integer.r10_16_play;
		altPlayIds[6] = R.integer.r10_17_play;
		altPlayIds[7] = R.integer.r10_18_play;
		
		altFrameIds[0] = R.array.r10_11_frame;
		altFrameIds[1] = R.array.r10_12_frame;
		altFrameIds[2] = R.array.r10_13_frame;
		altFrameIds[3] = R.array.r10_14_frame;
		altFrameIds[4] = R.array.r10_15_frame;
		altFrameIds[5] = R.array.r10_16_frame;
		altFrameIds[6] = R.array.r10_17_frame;
		altFrameIds[7] = R.array.r10_18_frame;
		
		altTimeIds[0] = R.array.r10_11_time;
		altTimeIds[1] = R.array.r10_12_time;
		altTimeIds[2] = R.array.r10_13_time;
		altTimeIds[3] = R.array.r10_14_time;
		altTimeIds[4] = R.array.r10_15_time;
		altTimeIds[5] = R.array.r10_16_time;
		altTimeIds[6] = R.array.r10_17_time;
		altTimeIds[7] = R.array.r10_18_time;
		
		// Start coordinates use the main-series suffix followed by h, so cStartY[2] is
		// r10_03h_cstarty.
		cStartX[0] = R.integer.r10_01h_cstartx;
		cStartX[1] = R.integer.r10_02h_cstartx;
		cStartX[2] = R.integer.r10_03h_cstartx;
		cStartX[3] = R.integer.r10_04h_cstartx;
		cStartX[4] = R.integer.r10_05h_cstartx;
		cStartX[5] = R.integer.r10_06h_cstartx;
		cStartX[6] = R.integer.r10_07h_cstartx;
		cStartX[7] = R.integer.r10_08h_cstartx;
		
		cStartY[0] = R.integer.r10_01h_cstarty;
		cStartY[1] = R.integer.r10_02h_cstarty;
		cStartY[2] = R.integer.r10_03h_cstarty;
		cStartY[3] = R.integer.r10_04h_cstarty;
		cStartY[4] = R.integer.r10_05h_cstarty;
		cStartY[5] = R.integer.r10_06h_cstarty;
		cStartY[6] = R.integer.r10_07h_cstarty;
		cStartY[7] = R.integer.r10_08h_cstarty;
		
		// The hmj start points are indexed like the second series, so hmjLeftStartX[0] is
		// r10_11hmj_lstartx, not an 01 resource.
		hmjLeftStartX[0] = R.integer.r10_11hmj_lstartx;
		hmjLeftStartX[1] = R.integer.r10_12hmj_lstartx;
		hmjLeftStartX[2] = R.integer.r10_13hmj_lstartx;
		hmjLeftStartX[3] = R.integer.r10_14hmj_lstartx;
		hmjLeftStartX[4] = R.integer.r10_15hmj_lstartx;
		hmjLeftStartX[5] = R.integer.r10_16hmj_lstartx;
		hmjLeftStartX[6] = R.integer.r10_17hmj_lstartx;
		hmjLeftStartX[7] = R.integer.r10_18hmj_lstartx;
		
		hmjLeftStartY[0] = R.integer.r10_11hmj_lstarty;
		hmjLeftStartY[1] = R.integer.r10_12hmj_lstarty;
		hmjLeftStartY[2] = R.integer.r10_13hmj_lstarty;
		hmjLeftStartY[3] = R.integer.r10_14hmj_lstarty;
		hmjLeftStartY[4] = R.integer.r10_15hmj_lstarty;
		hmjLeftStartY[5] = R.integer.r10_16hmj_lstarty;
		hmjLeftStartY[6] = R.integer.r10_17hmj_lstarty;
		hmjLeftStartY[7] = R.integer.r10_18hmj_lstarty;
		
		// The right-side X and Y at slot 6 are r10_17hmj_rstartx and r10_17hmj_rstarty, the same
		// suffix as the left side at that slot.
		hmjRightStartX[0] = R.integer.r10_11hmj_rstartx;
		hmjRightStartX[1] = R.integer.r10_12hmj_rstartx;
		hmjRightStartX[2] = R.integer.r10_13hmj_rstartx;
		hmjRightStartX[3] = R.integer.r10_14hmj_rstartx;
		hmjRightStartX[4] = R.integer.r10_15hmj_rstartx;
		hmjRightStartX[5] = R.integer.r10_16hmj_rstartx;
		hmjRightStartX[6] = R.integer.r10_17hmj_rstartx;
		hmjRightStartX[7] = R.integer.r10_18hmj_rstartx;
		
		hmjRightStartY[0] = R.integer.r10_11hmj_rstarty;
		hmjRightStartY[1] = R.integer.r10_12hmj_rstarty;
		hmjRightStartY[2] = R.integer.r10_13hmj_rstarty;
		hmjRightStartY[3] = R.integer.r10_14hmj_rstarty;
		hmjRightStartY[4] = R.integer.r10_15hmj_rstarty;
		hmjRightStartY[5] = R.integer.r10_16hmj_rstarty;
		hmjRightStartY[6] = R.integer.r10_17hmj_rstarty;
		hmjRightStartY[7] = R.integer.r10_18hmj_rstarty;
		
		// The ratio switches back to the main series, so slot 0 reads r10_01hmj_ratio while its
		// start points use 11.
		hmjRatio[0] = R.integer.r10_01hmj_ratio;
		hmjRatio[1] = R.integer.r10_02hmj_ratio;
		hmjRatio[2] = R.integer.r10_03hmj_ratio;
		hmjRatio[3] = R.integer.r10_04hmj_ratio;
		hmjRatio[4] = R.integer.r10_05hmj_ratio;
		hmjRatio[5] = R.integer.r10_06hmj_ratio;
		hmjRatio[6] = R.integer.r10_07hmj_ratio;
		hmjRatio[7] = R.integer.r10_08hmj_ratio;
	}

}
