package app.animation;

import com.ralvenex.itw.itwmj13hd.R;

/**
 * Resource ids for config 9: the A arrays use entries 01 to 08 and the B arrays use 11 to 18, one
 * entry per animation slot.
 */
class ConfigNine extends ConfigBase
{
	public ConfigNine()
	{
		// Id 9 matches the r9 resource prefix used below and the r9.pkg package opened in
		// selectAnimation.
		setId = 9;
		// 第1組
		srcA[0] = R.array.r9_01_src;
		srcA[1] = R.array.r9_02_src;
		srcA[2] = R.array.r9_03_src;
		srcA[3] = R.array.r9_04_src;
		srcA[4] = R.array.r9_05_src;
		srcA[5] = R.array.r9_06_src;
		srcA[6] = R.array.r9_07_src;
		srcA[7] = R.array.r9_08_src;
		
		playA[0] = R.integer.r9_01_play;
		playA[1] = R.integer.r9_02_play;
		playA[2] = R.integer.r9_03_play;
		playA[3] = R.integer.r9_04_play;
		playA[4] = R.integer.r9_05_play;
		playA[5] = R.integer.r9_06_play;
		playA[6] = R.integer.r9_07_play;
		playA[7] = R.integer.r9_08_play;
		// 第2組		
		frameA[0] = R.array.r9_01_frame;
		frameA[1] = R.array.r9_02_frame;
		frameA[2] = R.array.r9_03_frame;
		frameA[3] = R.array.r9_04_frame;
		frameA[4] = R.array.r9_05_frame;
		frameA[5] = R.array.r9_06_frame;
		frameA[6] = R.array.r9_07_frame;
		frameA[7] = R.array.r9_08_frame;
		
		timeA[0] = R.array.r9_01_time;
		timeA[1] = R.array.r9_02_time;
		timeA[2] = R.array.r9_03_time;
		timeA[3] = R.array.r9_04_time;
		timeA[4] = R.array.r9_05_time;
		timeA[5] = R.array.r9_06_time;
		timeA[6] = R.array.r9_07_time;
		timeA[7] = R.array.r9_08_time;
		// 第3組
		srcB[0] = R.array.r9_11_src;
		srcB[1] = R.array.r9_12_src;
		srcB[2] = R.array.r9_13_src;
		srcB[3] = R.array.r9_14_src;
		srcB[4] = R.array.r9_15_src;
		srcB[5] = R.array.r9_16_src;
		srcB[6] = R.array.r9_17_src;
		srcB[7] = R.array.r9_18_src;
		
		playB[0] = R.integer.r9_11_play;
		playB[1] = R.integer.r9_12_play;
		playB[2] = R.integer.r9_13_play;
		playB[3] = R.integer.r9_14_play;
		playB[4] = R.integer.r9_15_play;
		playB[5] = R.integer.r9_16_play;
		playB[6] = R.integer.r9_17_play;
		playB[7] = R.integer.r9_18_play;
		// 第4組
		frameB[0] = R.array.r9_11_frame;
		frameB[1] = R.array.r9_12_frame;
		frameB[2] = R.array.r9_13_frame;
		frameB[3] = R.array.r9_14_frame;
		frameB[4] = R.array.r9_15_frame;
		frameB[5] = R.array.r9_16_frame;
		frameB[6] = R.array.r9_17_frame;
		frameB[7] = R.array.r9_18_frame;
		
		timeB[0] = R.array.r9_11_time;
		timeB[1] = R.array.r9_12_time;
		timeB[2] = R.array.r9_13_time;
		timeB[3] = R.array.r9_14_time;
		timeB[4] = R.array.r9_15_time;
		timeB[5] = R.array.r9_16_time;
		timeB[6] = R.array.r9_17_time;
		timeB[7] = R.array.r9_18_time;
		// 第5組
		startXA[0] = R.integer.r9_01h_cstartx;
		startXA[1] = R.integer.r9_02h_cstartx;
		startXA[2] = R.integer.r9_03h_cstartx;
		startXA[3] = R.integer.r9_04h_cstartx;
		startXA[4] = R.integer.r9_05h_cstartx;
		startXA[5] = R.integer.r9_06h_cstartx;
		startXA[6] = R.integer.r9_07h_cstartx;
		startXA[7] = R.integer.r9_08h_cstartx;
		
		startYA[0] = R.integer.r9_01h_cstarty;
		startYA[1] = R.integer.r9_02h_cstarty;
		startYA[2] = R.integer.r9_03h_cstarty;
		startYA[3] = R.integer.r9_04h_cstarty;
		startYA[4] = R.integer.r9_05h_cstarty;
		startYA[5] = R.integer.r9_06h_cstarty;
		startYA[6] = R.integer.r9_07h_cstarty;
		startYA[7] = R.integer.r9_08h_cstarty;
		// 第6組		
		leftStartX[0] = R.integer.r9_11hmj_lstartx;
		leftStartX[1] = R.integer.r9_12hmj_lstartx;
		leftStartX[2] = R.integer.r9_13hmj_lstartx;
		leftStartX[3] = R.integer.r9_14hmj_lstartx;
		leftStartX[4] = R.integer.r9_15hmj_lstartx;
		leftStartX[5] = R.integer.r9_16hmj_lstartx;
		leftStartX[6] = R.integer.r9_17hmj_lstartx;
		leftStartX[7] = R.integer.r9_18hmj_lstartx;
		
		leftStartY[0] = R.integer.r9_11hmj_lstarty;
		leftStartY[1] = R.integer.r9_12hmj_lstarty;
		leftStartY[2] = R.integer.r9_13hmj_lstarty;
		leftStartY[3] = R.integer.r9_14hmj_lstarty;
		leftStartY[4] = R.integer.r9_15hmj_lstarty;
		leftStartY[5] = R.integer.r9_16hmj_lstarty;
		leftStartY[6] = R.integer.r9_17hmj_lstarty;
		leftStartY[7] = R.integer.r9_18hmj_lstarty;
		// 第7組
		rightStartX[0] = R.integer.r9_11hmj_rstartx;
		rightStartX[1] = R.integer.r9_12hmj_rstartx;
		rightStartX[2] = R.integer.r9_13hmj_rstartx;
		rightStartX[3] = R.integer.r9_14hmj_rstartx;
		rightStartX[4] = R.integer.r9_15hmj_rstartx;
		rightStartX[5] = R.integer.r9_16hmj_rstartx;
		rightStartX[6] = R.integer.r9_17hmj_rstartx;
		rightStartX[7] = R.integer.r9_18hmj_rstartx;
		
		rightStartY[0] = R.integer.r9_11hmj_rstarty;
		rightStartY[1] = R.integer.r9_12hmj_rstarty;
		rightStartY[2] = R.integer.r9_13hmj_rstarty;
		rightStartY[3] = R.integer.r9_14hmj_rstarty;
		rightStartY[4] = R.integer.r9_15hmj_rstarty;
		rightStartY[5] = R.integer.r9_16hmj_rstarty;
		rightStartY[6] = R.integer.r9_17hmj_rstarty;
		rightStartY[7] = R.integer.r9_18hmj_rstarty;
		// 第8組
		ratio[0] = R.integer.r9_01hmj_ratio;
		ratio[1] = R.integer.r9_02hmj_ratio;
		ratio[2] = R.integer.r9_03hmj_ratio;
		ratio[3] = R.integer.r9_04hmj_ratio;
		ratio[4] = R.integer.r9_05hmj_ratio;
		ratio[5] = R.integer.r9_06hmj_ratio;
		ratio[6] = R.integer.r9_07hmj_ratio;
		ratio[7] = R.integer.r9_08hmj_ratio;			
		return;
	}
}
