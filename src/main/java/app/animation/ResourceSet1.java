package app.animation;

import com.ralvenex.itw.itwmj13hd.R;

/**
 * Resource set 1: same layout as the other sets, with slot i holding the r1 resource for suffix 01
 * to 08, or 11 to 18 for the second series.
 */
class ResourceSet1 extends ConfigBase {

	/**
	 * setIndex must match the r1 prefix of the resources used below, so that the set and its
	 * resources stay in step.
	 */
	public ResourceSet1() {
		setIndex = 1;
		
		// All eight slots of each array must be set; a missed slot keeps whatever ConfigBase
		// starts it with.
		srcIds[0] = R.array.r1_01_src;
		srcIds[1] = R.array.r1_02_src;
		srcIds[2] = R.array.r1_03_src;
		srcIds[3] = R.array.r1_04_src;
		srcIds[4] = R.array.r1_05_src;
		srcIds[5] = R.array.r1_06_src;
		srcIds[6] = R.array.r1_07_src;
		srcIds[7] = R.array.r1_08_src;
		
		playIds[0] = R.integer.r1_01_play;
		playIds[1] = R.integer.r1_02_play;
		playIds[2] = R.integer.r1_03_play;
		playIds[3] = R.integer.r1_04_play;
		playIds[4] = R.integer.r1_05_play;
		playIds[5] = R.integer.r1_06_play;
		playIds[6] = R.integer.r1_07_play;
		playIds[7] = R.integer.r1_08_play;
		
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
		
		// Second series, suffixes 11 to 18, stored at slots 0 to 7 of the arrays ending in 2.
		srcIds2[0] = R.array.r1_11_src;
		srcIds2[1] = R.array.r1_12_src;
		srcIds2[2] = R.array.r1_13_src;
		srcIds2[3] = R.array.r1_14_src;
		srcIds2[4] = R.array.r1_15_src;
		srcIds2[5] = R.array.r1_16_src;
		srcIds2[6] = R.array.r1_17_src;
		srcIds2[7] = R.array.r1_18_src;
		
		playIds2[0] = R.integer.r1_11_play;
		playIds2[1] = R.integer.r1_12_play;
		playIds2[2] = R.integer.r1_13_play;
		playIds2[3] = R.integer.r1_14_play;
		playIds2[4] = R.integer.r1_15_play;
		playIds2[5] = R.integer.r1_16_play;
		playIds2[6] = R.integer.r1_17_play;
		playIds2[7] = R.integer.r1_18_play;
		
		frameIds2[0] = R.array.r1_11_frame;
		frameIds2[1] = R.array.r1_12_frame;
		frameIds2[2] = R.array.r1_13_frame;
		frameIds2[3] = R.array.r1_14_frame;
		frameIds2[4] = R.array.r1_15_frame;
		frameIds2[5] = R.array.r1_16_frame;
		frameIds2[6] = R.array.r1_17_frame;
		frameIds2[7] = R.array.r1_18_frame;
		
		timeIds2[0] = R.array.r1_11_time;
		timeIds2[1] = R.array.r1_12_time;
		timeIds2[2] = R.array.r1_13_time;
		timeIds2[3] = R.array.r1_14_time;
		timeIds2[4] = R.array.r1_15_time;
		timeIds2[5] = R.array.r1_16_time;
		timeIds2[6] = R.array.r1_17_time;
		timeIds2[7] = R.array.r1_18_time;
		
		cStartXIds[0] = R.integer.r1_01h_cstartx;
		cStartXIds[1] = R.integer.r1_02h_cstartx;
		cStartXIds[2] = R.integer.r1_03h_cstartx;
		cStartXIds[3] = R.integer.r1_04h_cstartx;
		cStartXIds[4] = R.integer.r1_05h_cstartx;
		cStartXIds[5] = R.integer.r1_06h_cstartx;
		cStartXIds[6] = R.integer.r1_07h_cstartx;
		cStartXIds[7] = R.integer.r1_08h_cstartx;
		
		cStartYIds[0] = R.integer.r1_01h_cstarty;
		cStartYIds[1] = R.integer.r1_02h_cstarty;
		cStartYIds[2] = R.integer.r1_03h_cstarty;
		cStartYIds[3] = R.integer.r1_04h_cstarty;
		cStartYIds[4] = R.integer.r1_05h_cstarty;
		cStartYIds[5] = R.integer.r1_06h_cstarty;
		cStartYIds[6] = R.integer.r1_07h_cstarty;
		cStartYIds[7] = R.integer.r1_08h_cstarty;
		
		// The l and r start points come from the second series, while the c start points and
		// ratios use the first.
		lStartXIds[0] = R.integer.r1_11hmj_lstartx;
		lStartXIds[1] = R.integer.r1_12hmj_lstartx;
		lStartXIds[2] = R.integer.r1_13hmj_lstartx;
		lStartXIds[3] = R.integer.r1_14hmj_lstartx;
		lStartXIds[4] = R.integer.r1_15hmj_lstartx;
		lStartXIds[5] = R.integer.r1_16hmj_lstartx;
		lStartXIds[6] = R.integer.r1_17hmj_lstartx;
		lStartXIds[7] = R.integer.r1_18hmj_lstartx;
		
		lStartYIds[0] = R.integer.r1_11hmj_lstarty;
		lStartYIds[1] = R.integer.r1_12hmj_lstarty;
		lStartYIds[2] = R.integer.r1_13hmj_lstarty;
		lStartYIds[3] = R.integer.r1_14hmj_lstarty;
		lStartYIds[4] = R.integer.r1_15hmj_lstarty;
		lStartYIds[5] = R.integer.r1_16hmj_lstarty;
		lStartYIds[6] = R.integer.r1_17hmj_lstarty;
		lStartYIds[7] = R.integer.r1_18hmj_lstarty;
		
		rStartXIds[0] = R.integer.r1_11hmj_rstartx;
		rStartXIds[1] = R.integer.r1_12hmj_rstartx;
		rStartXIds[2] = R.integer.r1_13hmj_rstartx;
		rStartXIds[3] = R.integer.r1_14hmj_rstartx;
		rStartXIds[4] = R.integer.r1_15hmj_rstartx;
		rStartXIds[5] = R.integer.r1_16hmj_rstartx;
		rStartXIds[6] = R.integer.r1_17hmj_rstartx;
		rStartXIds[7] = R.integer.r1_18hmj_rstartx;
		
		rStartYIds[0] = R.integer.r1_11hmj_rstarty;
		rStartYIds[1] = R.integer.r1_12hmj_rstarty;
		rStartYIds[2] = R.integer.r1_13hmj_rstarty;
		rStartYIds[3] = R.integer.r1_14hmj_rstarty;
		rStartYIds[4] = R.integer.r1_15hmj_rstarty;
		rStartYIds[5] = R.integer.r1_16hmj_rstarty;
		rStartYIds[6] = R.integer.r1_17hmj_rstarty;
		rStartYIds[7] = R.integer.r1_18hmj_rstarty;
		
		ratioIds[0] = R.integer.r1_01hmj_ratio;
		ratioIds[1] = R.integer.r1_02hmj_ratio;
		ratioIds[2] = R.integer.r1_03hmj_ratio;
		ratioIds[3] = R.integer.r1_04hmj_ratio;
		ratioIds[4] = R.integer.r1_05hmj_ratio;
		ratioIds[5] = R.integer.r1_06hmj_ratio;
		ratioIds[6] = R.integer.r1_07hmj_ratio;
		ratioIds[7] = R.integer.r1_08hmj_ratio;
	}

}
