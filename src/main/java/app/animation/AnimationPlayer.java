/*
 * Plays frame animations from up to eight preset sets onto an Android canvas. setup stores the
 * context and screen width. selectAnimation opens an r<N>.pkg package and hands the set array to a
 * config for one of three layouts. startSet loads the chosen set's bitmaps through the shared
 * BitmapLoader and resets the timing. drawAnimation is then called each frame to advance steps by
 * elapsed time, clip or scale the frame and draw it. loadStill can show set 0's first frame until
 * a set is started, and release recycles the bitmaps.
 */
package app.animation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import com.ralvenex.itw.itwmj13hd.R;

import game.GameSettings;
import util.BitmapLoader;

public class AnimationPlayer
{
	/* 動畫集 */
	public class AnimationSet
	{
		/* 識別碼 */
		public int key = 0;
		/* 對齊方式 */
		public int alignMode = 0;
		/* 計時步驟數 */
		public int stepCount = 0;
		/* 動畫循環數 */
		public int loopCount = 0;
		/* 鏡射左右 */
		public boolean mirrored = false;
		/* 起始座標 */
		public Point origin = new Point(0, 0);
		/* 影格資源總量 */
		public byte frameTotal = 0;
		/* 是否已經載入 */
		public boolean loaded = false;
		/* 影格有效區域 */
		public Rect[] frameRects = new Rect[3];
		/* 影格資源名稱 */
		public String[] frameNames = new String[3];
		/* 影格資源位元圖 */
		protected Bitmap[] frames = new Bitmap[3];
		/* 鏡射資源註記 */
		protected boolean[] flipped = new boolean[] { false, false, false };
		/* 縮放比例 */
		protected float scale = 1.0f;
		/* 影格計時資料 */
		public FrameTiming[] timings = new FrameTiming[] { new FrameTiming(), new FrameTiming(), 
              new FrameTiming(), new FrameTiming(), new FrameTiming() };
	}
	
	/**
	 * One step of a set's timeline: the frame slot to show and for how many milliseconds;
	 * drawAnimation moves on once the time since the step began exceeds duration.
	 */
	public class FrameTiming
	{
		/* 影格索引 */
		public int frameIndex = 0;
		/* 播放時間 */
		public long duration = 0L;
	}
	
	/**
	 * Slot in animationSets being played; finishing a set's loops sets it back to 0.
	 */
	protected byte currentSet = 0;
	/**
	 * Index into timings, not into frames; the frame to draw is timings[stepIndex].frameIndex.
	 */
	protected byte stepIndex = 0;
	/**
	 * Completed passes through the current set's steps, compared with that set's loopCount to
	 * decide when playback falls back to set 0.
	 */
	protected byte loopCount = 0;
	/**
	 * Taken from System.currentTimeMillis in startSet, so the currentTime passed to drawAnimation
	 * must come from the same clock for durations to match.
	 */
	protected long frameStartTime = 0L;
	/**
	 * Right edge that align mode 1 uses to trim frames running past the screen.
	 */
	protected int screenWidth = 0;
	/**
	 * Horizontal mirror, set up in the constructor and used as the transform when flipped copies
	 * of frames are built.
	 */
	protected Matrix flipMatrix = new Matrix();
	protected Matrix matrix = new Matrix();
	protected Context context = null;
	/**
	 * srcRect, dstOffset and dstRect are shared by drawAnimation and drawStill and are fully
	 * overwritten on each call, so no rectangles are allocated per frame.
	 */
	protected Rect srcRect = new Rect(0, 0, 0, 0);
	protected Point dstOffset = new Point(0, 0);
	protected Rect dstRect = new Rect(0, 0, 0, 0);
	/**
	 * showStill, still and stillBounds hold the single frame from loadStill; drawAnimation draws
	 * it only while the current set is not loaded, and startSet recycles it.
	 */
	protected boolean showStill = false;
	protected Bitmap still = null;
	protected Rect stillBounds = new Rect(0, 0, 0, 0);
	/* 動畫資源載入器 */
	protected BitmapLoader bitmapLoader = null;
	/* 動畫配置集 */
	protected AnimationSet[] animationSets = new AnimationSet[8];

	public AnimationPlayer()
	{
		// Every slot gets an empty set up front, so later code can index animationSets without
		// null checks.
		for (int index = 0; index < animationSets.length; index++)
			animationSets[index] = new AnimationSet();
		// 水平鏡射
		flipMatrix.setScale(-1, 1);
		bitmapLoader = new BitmapLoader();
		bitmapLoader.setDefaultImage(R.drawable.empty);
	}

	/* 釋放資源 */
	public void release()
	{
		for (int index = 0; index < animationSets.length; index++)
		{
			for (int count = 0; count < animationSets[index].frameTotal; count++)
			{
				if (animationSets[index].frames[count] != null)
				{
					animationSets[index].frames[count].recycle();
					animationSets[index].frames[count] = null;
				}
			}
		}
		if (still != null)
		{
			still.recycle();
			still = null;
		}
		bitmapLoader.release();
	}

	/* 繪製動畫 */
	public void drawAnimation(Canvas canvas, Paint paint, long currentTime)
	{
		int width = 0;
		int height = 0;
		int frameIndex = 0;
		// An unloaded current set draws nothing except the still, if one is showing.
		if (animationSets[currentSet].loaded == false)
		{
			if (showStill == true)
				drawStill(canvas, paint);
			return;
		}
		// 更新影格索引
		if ((animationSets[currentSet].alignMode != 0) && (animationSets[currentSet].stepCount > 0))
		{
			// Advances only when the step's duration is strictly exceeded, and by at most one step
			// per call however long the gap. Example: stepCount 3 and loopCount 2 show steps
			// 0,1,2,0,1,2; the wrap after the sixth step makes loopCount 2 and playback falls back
			// to set 0.
			if ((currentTime - frameStartTime) > animationSets[currentSet].timings[this.stepIndex].duration)
			{
				// 指向下一個
				this.stepIndex++;
				// 已經到最後影格
				if (this.stepIndex >= animationSets[currentSet].stepCount)
				{
					this.stepIndex = 0;
					this.loopCount++;
					// 循環結束
					if (this.loopCount >= animationSets[currentSet].loopCount)
					{
						// After this fallback, the rest of this call reads set 0's timings and
						// frames.
						currentSet = 0;
						loopCount = 0;
					}
				}
				// The new step's clock starts at this call's time, not when the old step ran out,
				// so lateness is not carried over.
				frameStartTime = currentTime;
			}
			// Steps map to frame slots through timings, so several steps may reuse one slot.
			frameIndex = animationSets[currentSet].timings[this.stepIndex].frameIndex;
			if (frameIndex > animationSets[currentSet].frameTotal)
				return;
			// 來源圖片區域
			srcRect.set(animationSets[currentSet].frameRects[frameIndex]);
			// 設定動畫圖片起始繪製位置
			dstOffset.set(animationSets[currentSet].origin.x, animationSets[currentSet].origin.y);
			// 取得來源圖片寬度
			width = srcRect.width();
			// 取得來源圖片高度
			height = srcRect.height();
			// 設定動畫圖片顯示範圍
			switch (animationSets[currentSet].alignMode)
			{
			// Mode 1 trims the source's right side by how far the frame passes screenWidth, and
			// its top by how far origin.y is above 0, then draws at the trimmed size so nothing
			// stretches. Example: x 700, width 200, screenWidth 800 cuts 100 from the right,
			// leaving a 100-wide draw.
			case 1:
				// 超出螢幕寬度
				if (dstOffset.x + width - screenWidth > 0)
					srcRect.right -= (width + dstOffset.x - screenWidth);
				// 超出螢幕頂端
				if (dstOffset.y < 0)
				{
					srcRect.top -= dstOffset.y;
					dstOffset.y = 0;
				}
				width = srcRect.width();
				height = srcRect.height();
				break;
			// Mode 3 trims the left and top instead, moving the draw point to 0 on each negative
			// axis; x -30 drops the first 30 source columns and draws at x 0.
			case 3:
				// 超出螢幕左側
				if (dstOffset.x < 0)
				{
					srcRect.left -= dstOffset.x;
					dstOffset.x = 0;
				}
				// 超出螢幕頂端
				if (dstOffset.y < 0)
				{
					srcRect.top -= dstOffset.y;
					dstOffset.y = 0;
				}
				width = srcRect.width();
				height = srcRect.height();
				break;
			// Mode 2 scales origin.y and the frame size by the set's scale and shifts x by half
			// the width lost, centring the scaled frame on the unscaled one. Example: width 200,
			// scale 0.5 gives width 100 and moves x right by 50; a scaled y of -30 trims 30 source
			// rows.
			case 2:
				// 依比例縮放並置中
				dstOffset.y *= animationSets[currentSet].scale;
				// 超出螢幕頂端
				if (dstOffset.y < 0)
				{
					srcRect.top -= dstOffset.y;
					dstOffset.y = 0;
				}
				if (animationSets[currentSet].scale != 1.0f)
				{
					int nw = (int)(width * animationSets[currentSet].scale);
					int nh = (int)(height * animationSets[currentSet].scale);

					dstOffset.x += (width - nw) / 2;
					width = nw;
					height = nh;
				}
				break;
			// Any other mode draws nothing.
			default:
				return;
			}
			// 設定動畫圖片顯示範圍
			dstRect.set(dstOffset.x, dstOffset.y, dstOffset.x + width, dstOffset.y + height);
			// 取得影格位元圖
			Bitmap bitmap = animationSets[currentSet].frames[frameIndex];
			// 顯示動畫
			if (bitmap != null)
			{
				// 針對左右不對稱圖片作鏡射處理
				if ((animationSets[currentSet].mirrored == true) && (animationSets[currentSet].flipped[frameIndex] == false))
				{
					// The first time a mirrored set draws a slot, a flipped copy of its frameRects
					// area is built and drawn, then replaces the recycled original; flipped marks
					// the slot so later draws use the stored copy directly.
					Bitmap nb = Bitmap.createBitmap(bitmap, animationSets[currentSet].frameRects[frameIndex].left, 
                 animationSets[currentSet].frameRects[frameIndex].top, 
                 animationSets[currentSet].frameRects[frameIndex].width(), 
                 animationSets[currentSet].frameRects[frameIndex].height(), 
                 flipMatrix, false);
					canvas.drawBitmap(nb, srcRect, dstRect, paint);
					
					animationSets[currentSet].frames[frameIndex].recycle();
					animationSets[currentSet].frames[frameIndex] = null;
					animationSets[currentSet].frames[frameIndex] = nb;
					// 只要執行一次
					animationSets[currentSet].flipped[frameIndex] = true;
				} 
				else
				{
					canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
				}
			}
		}
	}

	/* 繪製暫存的單一影格 */
	protected void drawStill(Canvas canvas, Paint paint)
	{
		int width = 0;
		int height = 0;
		// 來源圖片區域
		srcRect.set(stillBounds);
		// 設定動畫圖片起始繪製位置
		dstOffset.set(animationSets[0].origin.x, animationSets[0].origin.y);
		// 取得來源圖片寬度
		width = srcRect.width();
		// 取得來源圖片高度
		height = srcRect.height();
		// 設定動畫圖片顯示範圍
		switch (animationSets[0].alignMode)
		{
		// Same clipping and scaling as drawAnimation's modes, but driven by set 0's origin, mode
		// and scale with the still's own bounds.
		case 1:
			// 超出螢幕寬度
			if (dstOffset.x + width - screenWidth > 0)
				srcRect.right -= (width + dstOffset.x - screenWidth);
			// 超出螢幕頂端
			if (dstOffset.y < 0)
			{
				srcRect.top -= dstOffset.y;
				dstOffset.y = 0;
			}
			width = srcRect.width();
			height = srcRect.height();
			break;
		case 3:
			// 超出螢幕左側
			if (dstOffset.x < 0)
			{
				srcRect.left -= dstOffset.x;
				dstOffset.x = 0;
			}
			// 超出螢幕頂端
			if (dstOffset.y < 0)
			{
				srcRect.top -= dstOffset.y;
				dstOffset.y = 0;
			}
			width = srcRect.width();
			height = srcRect.height();
			break;
		case 2:
			// 依比例縮放並置中
			dstOffset.y *= animationSets[0].scale;
			// 超出螢幕頂端
			if (dstOffset.y < 0)
			{
				srcRect.top -= dstOffset.y;
				dstOffset.y = 0;
			}
			if (animationSets[0].scale != 1.0f)
			{
				int nw = (int)(width * animationSets[0].scale);
				int nh = (int)(height * animationSets[0].scale);

				dstOffset.x += (width - nw) / 2;
				width = nw;
				height = nh;
			}
			break;
		default:
			return;
		}
		// 設定動畫圖片顯示範圍
		dstRect.set(dstOffset.x, dstOffset.y, dstOffset.x + width, dstOffset.y + height);
		// 顯示動畫
		if (still != null)
		{
			// 針對左右不對稱圖片作鏡射處理
			if (animationSets[0].mirrored == true)
			{
				// Here the flipped copy is built on every call and the still itself stays
				// unflipped.
				Bitmap nb = Bitmap.createBitmap(still, stillBounds.left, 
                    stillBounds.top, stillBounds.width(), 
                    stillBounds.height(), flipMatrix, false);
				canvas.drawBitmap(nb, srcRect, dstRect, paint);
			} 
			else
			{
				canvas.drawBitmap(still, srcRect, dstRect, paint);
			}
		}
	}

	/**
	 * selectAnimation passes the context stored here to the config loaders, and mode 1 clips
	 * against this width.
	 */
	public void setup(Context context, int screenWidth)
	{
		this.context = context;
		this.screenWidth = screenWidth;
		return;
	}

	public void setMatrix(Matrix matrix)
	{
		this.matrix = matrix;
	}

	/* 選取動畫集 */
	public void selectAnimation(int id, byte alignMode)
	{
		// 對齊方式只接受 1 ~ 3，與目前設定相同時不重新載入
		if (((alignMode < 1) || (alignMode > 3)) || 
        ((id == animationSets[0].key) && (alignMode == animationSets[0].alignMode))
		)
			return;
		ConfigBase config = null;
		// selectedId picks the package number: ids 3 and 10 both use ResourceSet10 and r10.pkg,
		// and any unknown id uses ResourceSet1 with r1.pkg.
		int selectedId = 1;
		switch (id)
		{
		case 1: { 
			config = new ResourceSet1(); 
			selectedId = 1;
		} break;

		case 2: { 
			config = new StageTwoConfig(); 
			selectedId = 2;
		} break;

		case 3: { 
			config = new ResourceSet10();
			selectedId = 10;
		} break;

		case 4: { 
			config = new StageFourConfig(); 
			selectedId = 4;
		} break;

		case 5: { 
			config = new StageFiveConfig(); 
			selectedId = 5;
		} break;

		case 6: { 
			config = new ConfigSix(); 
			selectedId = 6;
		} break;

		case 7: { 
			config = new ConfigSeven(); 
			selectedId = 7;
		} break;

		case 8: { 
			config = new ConfigEight(); 
			selectedId = 8;
		} break;

		case 9: { 
			config = new ConfigNine(); 
			selectedId = 9;
		} break;

		case 10: { 
			config = new ResourceSet10(); 
			selectedId = 10;
		} break;

		default: config = new ResourceSet1(); break;
		}
		// 開啟對應的資源包
		bitmapLoader.openPackage(String.format("r%d.pkg", selectedId));
		// Mode 1 uses the config's right layout, 2 its centre layout and 3 its left layout; the
		// range check above means the default case is not reached.
		switch (alignMode)
		{
		case 1:
			// 組合影像資源
			config.loadRightLayout(context, animationSets);
			break;
		case 2:
			// 組合影像資源
			config.loadCenterLayout(context, animationSets);
			break;
		case 3:
			// 組合影像資源
			config.loadLeftLayout(context, animationSets);
			break;
		default:
			break;
		}
		return;
	}

	/* 開始播放 */
	public void startSet(byte targetSet)
	{
		// Indices outside 0 to 7, the size of animationSets, are ignored.
		if ((targetSet < 0) || (targetSet > 7))
			return;
		// 重新載入
		if (animationSets[targetSet].loaded == false)
		{
			// A set is loaded once: each named frame is fetched through bitmapLoader and its
			// frameRect reset to the whole bitmap. loaded is set even if some frames came back
			// null; drawAnimation skips those slots.
			for (int index = 0; index < animationSets[targetSet].frameTotal; index++)
			{
				// 解除資源
				if (animationSets[targetSet].frames[index] != null)
				{
					animationSets[targetSet].frames[index].recycle();
					animationSets[targetSet].frames[index] = null;
				}
				// 載入原始資源
				animationSets[targetSet].frames[index] = bitmapLoader.loadBitmap(
             animationSets[targetSet].frameNames[index], 
             GameSettings.bitmapConfig
            );
				// 設定顯示範圍
				if (animationSets[targetSet].frames[index] != null)
				{
					animationSets[targetSet].frameRects[index] = new Rect(
                0, 
                0, 
                animationSets[targetSet].frames[index].getWidth(), 
                animationSets[targetSet].frames[index].getHeight()
              );
				}
			}
			animationSets[targetSet].loaded = true;
		}
		// 記錄目前播放的動畫
		currentSet = targetSet;
		// 更新目前播放動畫影格起始時間
		frameStartTime = System.currentTimeMillis();
		// 更新目前播放動畫影格索引
		stepIndex = 0;
		loopCount = 0;
		// Starting any set discards a showing still, so drawAnimation stops falling back to it.
		if ((showStill == true) && (still != null))
		{
			showStill = false;
			still.recycle();
			still = null;
		}
		return;
	}

	/* 暫存單張影格 */
	public void loadStill()
	{
		// Loads set 0's first frame name apart from its frame slots; showStill turns on only if a
		// bitmap came back.
		if (still != null)
		{
			still.recycle();
			still = null;
		}
		still = bitmapLoader.loadBitmap(animationSets[0].frameNames[0], GameSettings.bitmapConfig);
		if (still != null)
		{
			showStill = true;
			stillBounds.set(0, 0, still.getWidth(), still.getHeight());
		}
		return;
	}
}
