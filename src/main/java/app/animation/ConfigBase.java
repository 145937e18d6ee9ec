package app.animation;

import android.content.Context;
import android.content.res.Resources;

import app.animation.AnimationPlayer.AnimationSet;

/**
 * The resource ids of one character's eight animation sets, one slot each. The series 01 to 08
 * (srcIds, playIds, frameIds, timeIds) is played in the centre from cStartX/Y at hmjRatio percent;
 * the series 11 to 18 (the alt ids) at the right from hmjRightStartX/Y or, mirrored, at the left
 * from hmjLeftStartX/Y.
 */
class ConfigBase
{
	protected int stageId = 0;
	protected int[] srcIds = new int[8];
	protected int[] playIds = new int[8];
	protected int[] frameIds = new int[8];
	protected int[] timeIds = new int[8];
	protected int[] altSrcIds = new int[8];
	protected int[] altPlayIds = new int[8];
	protected int[] altFrameIds = new int[8];
	protected int[] altTimeIds = new int[8];
	protected int[] cStartX = new int[8];
	protected int[] cStartY = new int[8];
	protected int[] hmjLeftStartX = new int[8];
	protected int[] hmjLeftStartY = new int[8];
	protected int[] hmjRightStartX = new int[8];
	protected int[] hmjRightStartY = new int[8];
	protected int[] hmjRatio = new int[8];

	/**
	 * Right-side layout: alt series, align mode 1, no ratio, so every set gets scale 1.0.
	 */
	public void loadRightLayout(Context context, AnimationSet[] sets)
	{
		loadLayout(context, sets, altSrcIds, altPlayIds, altFrameIds, altTimeIds,
              hmjRightStartX, hmjRightStartY, null, 1, false);
	}

	/**
	 * Centre layout: the 01 to 08 series, align mode 2, scaled by hmjRatio.
	 */
	public void loadCenterLayout(Context context, AnimationSet[] sets)
	{
		loadLayout(context, sets, srcIds, playIds, frameIds, timeIds,
              cStartX, cStartY, hmjRatio, 2, false);
	}

	/**
	 * Left layout: the same alt series as the right one, align mode 3, mirrored, from its own
	 * origins.
	 */
	public void loadLeftLayout(Context context, AnimationSet[] sets)
	{
		loadLayout(context, sets, altSrcIds, altPlayIds, altFrameIds, altTimeIds,
              hmjLeftStartX, hmjLeftStartY, null, 3, true);
	}

	/**
	 * Fills each set from its slot's resources: the frame names (at most three), the steps' frame
	 * indexes and times (at most five), the loop count, origin, scale and mirroring; the set is
	 * left unloaded, so that startSet loads its frames.
	 */
	protected void loadLayout(Context context, AnimationSet[] sets, int[] src, int[] play, int[] frame,
              int[] time, int[] startX, int[] startY, int[] ratio, int alignMode, boolean mirrored)
	{
		Resources res = context.getResources();
		// sets may hold at most eight entries; the id arrays have eight, and a ninth set would
		// throw ArrayIndexOutOfBoundsException.
		for (int index = 0; index < sets.length; index++)
		{
			AnimationSet set = sets[index];
			String[] names = res.getStringArray(src[index]);
			int[] steps = res.getIntArray(frame[index]);
			int[] times = res.getIntArray(time[index]);
			// Tags the set with the config that filled it.
			set.key = stageId;
			set.alignMode = alignMode;
			// Names past the set's capacity are dropped; an empty array gives 0.
			set.frameTotal = (byte)Math.min(names.length, set.frameNames.length);
			for (int count = 0; count < set.frameNames.length; count++)
			{
				// Slots past frameTotal are cleared so names from a previous layout do not linger.
				set.frameNames[count] = (count < set.frameTotal) ? names[count] : null;
				set.flipped[count] = false;
			}
			// The shortest of steps, times and timings wins; for example 4 steps, 6 times and 5
			// timings give 4.
			set.stepCount = Math.min(Math.min(steps.length, times.length), set.timings.length);
			for (int count = 0; count < set.stepCount; count++)
			{
				set.timings[count].frameIndex = steps[count];
				set.timings[count].duration = times[count];
			}
			set.loopCount = res.getInteger(play[index]);
			set.origin.set(res.getInteger(startX[index]), res.getInteger(startY[index]));
			// The ratio is a percentage: 75 gives 0.75.
			set.scale = (ratio == null) ? 1.0f : res.getInteger(ratio[index]) / 100.0f;
			set.mirrored = mirrored;
			set.loaded = false;
		}
	}
}
