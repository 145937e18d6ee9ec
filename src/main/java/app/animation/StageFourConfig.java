/*
 * Supplies stage 4 with its resource IDs by filling the inherited tables in a fixed order inside
 * the constructor. Each table gets one entry per slot, 0 to 7. A slot index means the same
 * animation in every table, with primary data numbered 01 to 08 and alternate data numbered 11 to
 * 18 in the resource names. The fields hold generated IDs, not the resource contents, which must
 * be fetched from Android Resources before use.
 */
package app.animation;

import com.ralvenex.itw.itwmj13hd.R;

class StageFourConfig extends ConfigBase {

	/**
	 * Every inherited array is indexed up to 7 here, so ConfigBase must have allocated each one
	 * with at least eight elements before this body runs.
	 */
	public StageFourConfig() {
		// Matches the r4_ prefix that every resource name below carries.
		stageId = 4;
		
		// srcIds[i] is the array-resource ID named r4_0(i+1)_src, for example srcIds[2] =
		// r4_03_src.
		srcIds[0] = R.array.r4_01_src;
		srcIds[1] = R.array.r4_02_src;
		srcIds[2] = R.array.r4_03_src;
		srcIds[3] = R.array.r4_04_src;
		srcIds[4] = R.array.r4_05_src;
		srcIds[5] = R.array.r4_06_src;
		srcIds[6] = R.array.r4_07_src;
		srcIds[7] = R.array.r4_08_src;
		
		// One integer-resource ID per primary slot, ordered like srcIds so index i of both refers
		// to one animation.
		playIds[0] = R.integer.r4_01_play;
		playIds[1] = R.integer.r4_02_play;
		playIds[2] = R.integer.r4_03_play;
		playIds[3] = R.integer.r4_04_play;
		playIds[4] = R.integer.r4_05_play;
		playIds[5] = R.integer.r4_06_play;
		playIds[6] = R.integer.r4_07_play;
		playIds[7] = R.integer.r4_08_play;
		
		// Frame and time arrays share the primary numbering; frameIds[5] is r4_06_frame and
		// timeIds[5] is r4_06_time.
		frameIds[0] = R.array.r4_01_frame;
		frameIds[1] = R.array.r4_02_frame;
		frameIds[2] = R.array.r4_03_frame;
		frameIds[3] = R.array.r4_04_frame;
		frameIds[4] = R.array.r4_05_frame;
		frameIds[5] = R.array.r4_06_frame;
		frameIds[6] = R.array.r4_07_frame;
		frameIds[7] = R.array.r4_08_frame;
		
		timeIds[0] = R.array.r4_01_time;
		timeIds[1] = R.array.r4_02_time;
		timeIds[2] = R.array.r4_03_time;
		timeIds[3] = R.array.r4_04_time;
		timeIds[4] = R.array.r4_05_time;
		timeIds[5] = R.array.r4_06_time;
		timeIds[6] = R.array.r4_07_time;
		timeIds[7] = R.array.r4_08_time;
		
		// The alternate tables shift the resource number by ten: altSrcIds[i] is r4_1(i+1)_src, so
		// altSrcIds[1] is r4_12_src.
		altSrcIds[0] = R.array.r4_11_src;
		altSrcIds[1] = R.array.r4_12_src;
		altSrcIds[2] = R.array.r4_13_src;
		altSrcIds[3] = R.array.r4_14_src;
		altSrcIds[4] = R.array.r4_15_src;
		altSrcIds[5] = R.array.r4_16_src;
		altSrcIds[6] = R.array.r4_17_src;
		altSrcIds[7] = R.array.r4_18_src;
		
		// Play, frame and time IDs for the alternate slots follow the same 11 to 18 pattern as
		// altSrcIds.
		altPlayIds[0] = R.integer.r4_11_play;
		altPlayIds[1] = R.integer.r4_12_play;
		altPlayIds[2] = R.integer.r4_13_play;
		altPlayIds[3] = R.integer.r4_14_play;
		altPlayIds[4] = R.integer.r4_15_play;
		altPlayIds[5] = R.integer.r4_16_play;
		altPlayIds[6] = R.integer.r4_17_play;
		altPlayIds[7] = R.integer.r4_18_play;
		
		altFrameIds[0] = R.array.r4_11_frame;
		altFrameIds[1] = R.array.r4_12_frame;
		altFrameIds[2] = R.array.r4_13_frame;
		altFrameIds[3] = R.array.r4_14_frame;
		altFrameIds[4] = R.array.r4_15_frame;
		altFrameIds[5] = R.array.r4_16_frame;
		altFrameIds[6] = R.array.r4_17_frame;
		altFrameIds[7] = R.array.r4_18_frame;
		
		altTimeIds[0] = R.array.r4_11_time;
		altTimeIds[1] = R.array.r4_12_time;
		altTimeIds[2] = R.array.r4_13_time;
		altTimeIds[3] = R.array.r4_14_time;
		altTimeIds[4] = R.array.r4_15_time;
		altTimeIds[5] = R.array.r4_16_time;
		altTimeIds[6] = R.array.r4_17_time;
		altTimeIds[7] = R.array.r4_18_time;
		
		// cStartX and cStartY use primary numbering with an h suffix; cStartX[6] is r4_07h_cstartx
		// and its partner is cStartY[6].
		cStartX[0] = R.integer.r4_01h_cstartx;
		cStartX[1] = R.integer.r4_02h_cstartx;
		cStartX[2] = R.integer.r4_03h_cstartx;
		cStartX[3] = R.integer.r4_04h_cstartx;
		cStartX[4] = R.integer.r4_05h_cstartx;
		cStartX[5] = R.integer.r4_06h_cstartx;
		cStartX[6] = R.integer.r4_07h_cstartx;
		cStartX[7] = R.integer.r4_08h_cstartx;
		
		cStartY[0] = R.integer.r4_01h_cstarty;
		cStartY[1] = R.integer.r4_02h_cstarty;
		cStartY[2] = R.integer.r4_03h_cstarty;
		cStartY[3] = R.integer.r4_04h_cstarty;
		cStartY[4] = R.integer.r4_05h_cstarty;
		cStartY[5] = R.integer.r4_06h_cstarty;
		cStartY[6] = R.integer.r4_07h_cstarty;
		cStartY[7] = R.integer.r4_08h_cstarty;
		
		// Unlike cStartX, the hmj left and right starts use the alternate 11 to 18 numbering, so
		// hmjLeftStartX[3] is r4_14hmj_lstartx.
		hmjLeftStartX[0] = R.integer.r4_11hmj_lstartx;
		hmjLeftStartX[1] = R.integer.r4_12hmj_lstartx;
		hmjLeftStartX[2] = R.integer.r4_13hmj_lstartx;
		hmjLeftStartX[3] = R.integer.r4_14hmj_lstartx;
		hmjLeftStartX[4] = R.integer.r4_15hmj_lstartx;
		hmjLeftStartX[5] = R.integer.r4_16hmj_lstartx;
		hmjLeftStartX[6] = R.integer.r4_17hmj_lstartx;
		hmjLeftStartX[7] = R.integer.r4_18hmj_lstartx;
		
		hmjLeftStartY[0] = R.integer.r4_11hmj_lstarty;
		hmjLeftStartY[1] = R.integer.r4_12hmj_lstarty;
		hmjLeftStartY[2] = R.integer.r4_13hmj_lstarty;
		hmjLeftStartY[3] = R.integer.r4_14hmj_lstarty;
		hmjLeftStartY[4] = R.integer.r4_15hmj_lstarty;
		hmjLeftStartY[5] = R.integer.r4_16hmj_lstarty;
		hmjLeftStartY[6] = R.integer.r4_17hmj_lstarty;
		hmjLeftStartY[7] = R.integer.r4_18hmj_lstarty;
		
		// Right-side X and Y starts, indexed the same way as the left-side tables.
		hmjRightStartX[0] = R.integer.r4_11hmj_rstartx;
		hmjRightStartX[1] = R.integer.r4_12hmj_rstartx;
		hmjRightStartX[2] = R.integer.r4_13hmj_rstartx;
		hmjRightStartX[3] = R.integer.r4_14hmj_rstartx;
		hmjRightStartX[4] = R.integer.r4_15hmj_rstartx;
		hmjRightStartX[5] = R.integer.r4_16hmj_rstartx;
		hmjRightStartX[6] = R.integer.r4_17hmj_rstartx;
		hmjRightStartX[7] = R.integer.r4_18hmj_rstartx;
		
		hmjRightStartY[0] = R.integer.r4_11hmj_rstarty;
		hmjRightStartY[1] = R.integer.r4_12hmj_rstarty;
		hmjRightStartY[2] = R.integer.r4_13hmj_rstarty;
		hmjRightStartY[3] = R.integer.r4_14hmj_rstarty;
		hmjRightStartY[4] = R.integer.r4_15hmj_rstarty;
		hmjRightStartY[5] = R.integer.r4_16hmj_rstarty;
		hmjRightStartY[6] = R.integer.r4_17hmj_rstarty;
		hmjRightStartY[7] = R.integer.r4_18hmj_rstarty;
		
		// hmjRatio returns to primary numbering, r4_0(i+1)hmj_ratio. Integer resources hold whole
		// numbers only, so the value looked up is an int.
		hmjRatio[0] = R.integer.r4_01hmj_ratio;
		hmjRatio[1] = R.integer.r4_02hmj_ratio;
		hmjRatio[2] = R.integer.r4_03hmj_ratio;
		hmjRatio[3] = R.integer.r4_04hmj_ratio;
		hmjRatio[4] = R.integer.r4_05hmj_ratio;
		hmjRatio[5] = R.integer.r4_06hmj_ratio;
		hmjRatio[6] = R.integer.r4_07hmj_ratio;
		hmjRatio[7] = R.integer.r4_08hmj_ratio;
	}

}
