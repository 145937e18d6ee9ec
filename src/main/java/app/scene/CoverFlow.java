/*
 * Runs a horizontal carousel: the item at selectedIndex sits at the view centre and up to two
 * neighbours per side sit in slots centerX apart, faded and shrunk by their distance from the
 * centre. handleTouch drags scrollOffset and steps selectedIndex when it passes ±centerX. On
 * release, settleScroll picks a target offset of 0 or ±centerX and starts a fling, which repeated
 * updateFling calls advance until the step is committed and the offset is reset to 0. A tap on the
 * centred item shakes it and posts its id through the Messenger.
 */
package app.scene;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.MotionEvent;

import java.util.ArrayList;

import common.AppContext;

public class CoverFlow {
	private final int itemSpacing = 20;
	private final int edgeSpacing = 20;
	private final int visibleSideCount = 6;
	private final int flingThreshold = 10;

	/**
	 * Slot centres in drawItems are -centerX, 0, centerX, viewWidth and farRightX, which is -400,
	 * 0, 400, 800 and 1200 for width 800.
	 */
	protected int viewWidth = 800;
	protected int centerX = 400;
	protected int farRightX = 1200;
	protected int viewHeight = 480;
	/**
	 * Integer.MAX_VALUE centres items in viewHeight; any other value is used as the Y of each
	 * item's centre, so startY = maxItemHeight - itemHeight / 2.
	 */
	protected int maxItemHeight = Integer.MAX_VALUE;

	protected Messenger messenger = null;
	protected int messageWhat = 0;
	protected boolean touchMoved = false;

	private boolean parallaxEnabled = false;
	private int parallaxStep = 0;
	private Bitmap background = null;
	private Rect backgroundRect = new Rect();

	private Bitmap normalBitmap = null;
	private Bitmap selectedBitmap = null;
	private Rect indicatorRect = new Rect();
	private int indicatorGravity = 0;
	private int indicatorMargin = 10;
	/**
	 * One scratch rectangle serves the hit test, the background and every indicator, so no Rect is
	 * allocated per touch or frame.
	 */
	private Rect scratchRect = new Rect();

	private ArrayList<CoverItem> items = new ArrayList<CoverItem>();
	private int selectedIndex = 0;
	/**
	 * Shift applied to every slot; a positive value shows more of the previous item. Passing
	 * ±centerX during a drag steps selectedIndex and pulls the offset back by centerX.
	 */
	private float scrollOffset = 0f;
	private int downX = 0;
	private int lastX = 0;
	/**
	 * Stays true while a new touch pauses the fling, which keeps that touch from counting as a
	 * tap.
	 */
	private boolean flinging = false;
	private boolean pressed = false;
	private int velocityDivisor = 6;
	private float velocity = 0f;
	/**
	 * 0 settles on the current item, -centerX on the next and centerX on the previous; updateFling
	 * resets it to 0 when a fling lands.
	 */
	private float targetOffset = 0f;
	private float edgeScale = 1f;

	public CoverFlow(int width, int height, Messenger messenger, int messageWhat) {
		this.viewWidth = width;
		this.centerX = width / 2;
		this.farRightX = this.centerX * 3;
		this.viewHeight = height;
		this.messenger = messenger;
		this.messageWhat = messageWhat;
	}

	/**
	 * Produces a per-call step with the same sign as the distance, so updateFling moves toward the
	 * target. A distance of -400 gives -66.67; a distance of 3 would give 0.5 and is raised to 1
	 * so that short remainders still finish.
	 */
	private void startFling(float distance) {
		velocity = distance / velocityDivisor;

		if (Math.abs(velocity) < 1f) {
			velocity = distance > 0f ? 1f : -1f;
		}

		flinging = true;
	}

	public void resetAllItems() {
		for (CoverItem item : items) {
			if (item.view == null) {
				continue;
			}

			item.view.clearAnimations();
			item.view.setRotation(0);
		}
	}

	public synchronized void addItem(CoverItem item) {
		items.add(item);
	}

	/**
	 * In the usual cases this passes distance = target - scrollOffset to startFling. Example:
	 * centerX 400, offset -150, index 2 of 5 and no pending target. 150 exceeds 20, so the target
	 * is -400 and the distance is -250, which takes about six updateFling calls and ends on index
	 * 3.
	 */
	protected synchronized void settleScroll(int downX, int lastX) {
		velocity = 0f;
		flinging = false;

		float delta = lastX - downX;
		float distance = scrollOffset;

		// A non-zero target means this touch interrupted a fling still under way; a drag of more
		// than 20 px against that target sends it back to 0.
		if (targetOffset != 0f) {
			if (Math.abs(delta) > 20f) {
				if (targetOffset == -centerX) {
					if (delta > 0f) {
						targetOffset = 0f;
						distance = -distance;
					} else if (selectedIndex >= items.size() - 1) {
						distance = -distance;
					} else {
						targetOffset = -centerX;
						distance = -centerX - distance;
					}
				} else if (targetOffset == centerX) {
					if (delta < 0f) {
						targetOffset = 0f;
						distance = -distance;
					} else {
						if (selectedIndex <= 0) {
							targetOffset = 0f;
							distance = -distance;
						} else {
							targetOffset = centerX;
							distance = centerX - distance;
						}
					}
				}
			} else {
				if (targetOffset == -centerX) {
					if (selectedIndex < items.size() - 1) {
						distance = -centerX - distance;
					}
				} else if (targetOffset == centerX) {
					if (selectedIndex > 0) {
						distance = centerX - distance;
					}
				}
			}
		} else {
			// With no pending target, an offset beyond 20 px moves to the neighbour on that side
			// if one exists; otherwise the carousel springs back to 0.
			if (Math.abs(distance) > 20f) {
				if (distance > 0f) {
					if (selectedIndex <= 0) {
						targetOffset = 0f;
						distance = -distance;
					} else {
						targetOffset = centerX;
						distance = centerX - distance;
					}
				} else {
					if (distance < 0f) {
						if (selectedIndex >= items.size() - 1) {
							targetOffset = 0f;
							distance = -distance;
						} else {
							targetOffset = -centerX;
							distance = -centerX - distance;
						}
					}
				}
			} else {
				distance = -distance;
				targetOffset = 0f;
			}
		}

		if (distance != 0f) {
			startFling(distance);
		}
	}

	/**
	 * Tests the touch against the centred item's box as if scrollOffset were 0. A null view has
	 * zero size, so the empty rect fails contains() before item.view is used.
	 */
	protected boolean hitTestItem(int touchX, int touchY) {
		if (items.size() <= 0) {
			return false;
		}

		CoverItem item = items.get(selectedIndex);
		if (item.getItemId() == -1) {
			return false;
		}

		int left = (viewWidth - item.getItemWidth()) / 2;
		int top = (viewHeight - item.getItemHeight()) / 2;

		scratchRect.set(left, top, left + item.getItemWidth(), top + item.getItemHeight());

		if (!scratchRect.contains(touchX, touchY)) {
			return false;
		}

		// Tilts the item and starts a repeating two-keyframe shake; resetAllItems clears it.
		item.view.clearAnimations();
		item.view.setRotation(3);

		ArrayList<Animation> keyframes = new ArrayList<Animation>();
		keyframes.add(new ShakeKeyframe(-6f, 400));
		keyframes.add(new ShakeKeyframe(6f, 400));
		item.view.addAnimation(new RepeatingAnimation(new KeyframeSequence(keyframes), -1));

		try {
			messenger.send(Message.obtain(null, messageWhat, item.getItemId(), 0));
		} catch (RemoteException ignored) {
		}
		return true;
	}

	public synchronized void sendSelected() {
		try {
			CoverItem item = items.get(selectedIndex);
			if (item.getItemId() <= -1) {
				return;
			}

			try {
				messenger.send(Message.obtain(null, messageWhat, item.getItemId(), 0));
			} catch (RemoteException ignored) {
			}
		} catch (Exception e) {
			// An empty list makes items.get throw; that, like any other Exception here, goes to
			// AppContext.handleException.
			AppContext.handleException(e);
		}
	}

	/**
	 * Paints the background, then the slots from index-2 to index+2, then the indicators, so later
	 * slots cover earlier ones where they overlap.
	 */
	public synchronized void drawItems(Canvas canvas, Paint paint, Matrix canvasMatrix) {
		int startX;
		int startY;
		int itemAlpha;
		int alpha = 0;

		if (background != null) {
			startX = 0;
			// 선택 위치와 스크롤 양에 따라 배경을 가로로 이동합니다.
			if (parallaxEnabled) {
				// Background parallax: one parallaxStep per selected index plus a fraction for
				// partial scroll. Example: step 30, index 2, offset -200 with centerX 400 → 30 + 60
				// + 15 = 105.
				startX = (int) (parallaxStep + selectedIndex * parallaxStep + (-scrollOffset * parallaxStep) / centerX);
			}

			scratchRect.set(backgroundRect);
			scratchRect.offsetTo(startX, 0);
			canvas.drawBitmap(background, backgroundRect, scratchRect, paint);
		}

		// Saved so the caller's paint alpha is restored after the indicators force it to 255.
		alpha = paint.getAlpha();

		// Left slots are skipped only when their right edge is left of 0; right slots are skipped
		// only when their left edge passes viewWidth.
		if (selectedIndex > 1) {
			CoverItem item = items.get(selectedIndex - 2);
			startX = (int) (-centerX - (item.getItemWidth() / 2) + scrollOffset);

			if (startX + item.getItemWidth() >= 0) {
				if (maxItemHeight != Integer.MAX_VALUE) {
					startY = maxItemHeight - (item.getItemHeight() / 2);
				} else {
					startY = (viewHeight - item.getItemHeight()) / 2;
				}

				float checkX = startX + (item.getItemWidth() / 2);
				float scale;
				// All five slots use the same rule: alpha is 255 - diff·128/centerX and scale is 1
				// - diff/centerX, floored at edgeScale. Example with centerX 400 and an item
				// centre at 100: diff is 300, alpha is 159, and scale is 0.25 unless edgeScale is
				// larger. A centre outside (0, viewWidth) gets alpha 127 and edgeScale.
				if (checkX > 0f && checkX < viewWidth) {
					float diff = checkX - centerX;
					if (diff < 0f) {
						diff = -diff;
					}

					itemAlpha = 255 - (int) ((diff * 128f) / centerX);
					scale = 1f - (diff / centerX);
					if (scale < edgeScale) {
						scale = edgeScale;
					}
				} else {
					itemAlpha = 127;
					scale = edgeScale;
				}

				item.drawAt(startX, startY, itemAlpha, scale, canvas, paint, canvasMatrix);
			}
		}

		if (selectedIndex > 0) {
			CoverItem item = items.get(selectedIndex - 1);
			startX = (int) (0 - (item.getItemWidth() / 2) + scrollOffset);

			if (startX + item.getItemWidth() >= 0) {
				if (maxItemHeight != Integer.MAX_VALUE) {
					startY = maxItemHeight - (item.getItemHeight() / 2);
				} else {
					startY = (viewHeight - item.getItemHeight()) / 2;
				}

				float checkX = startX + (item.getItemWidth() / 2);
				float scale;
				if (checkX > 0f && checkX < viewWidth) {
					float diff = checkX - centerX;
					if (diff < 0f) {
						diff = -diff;
					}

					itemAlpha = 255 - (int) ((diff * 128f) / centerX);
					scale = 1f - (diff / centerX);
					if (scale < edgeScale) {
						scale = edgeScale;
					}
				} else {
					itemAlpha = 127;
					scale = edgeScale;
				}

				item.drawAt(startX, startY, itemAlpha, scale, canvas, paint, canvasMatrix);
			}
		}

		// Returns before items.get(selectedIndex) on an empty list, which also skips the indicator
		// row.
		if (items.size() == 0) {
			return;
		}

		CoverItem item = items.get(selectedIndex);
		startX = (int) (centerX - (item.getItemWidth() / 2) + scrollOffset);

		if (startX + item.getItemWidth() >= 0 && startX <= viewWidth) {
			if (maxItemHeight != Integer.MAX_VALUE) {
				startY = maxItemHeight - (item.getItemHeight() / 2);
			} else {
				startY = (viewHeight - item.getItemHeight()) / 2;
			}

			float checkX = startX + (item.getItemWidth() / 2);
			float scale;
			if (checkX > 0f && checkX < viewWidth) {
				float diff = checkX - centerX;
				if (diff < 0f) {
					diff = -diff;
				}

				itemAlpha = 255 - (int) ((diff * 128f) / centerX);
				scale = 1f - (diff / centerX);
				if (scale < edgeScale) {
					scale = edgeScale;
				}
			} else {
				itemAlpha = 127;
				scale = edgeScale;
			}

			item.drawAt(startX, startY, itemAlpha, scale, canvas, paint, canvasMatrix);
		}

		if (selectedIndex < items.size() - 1) {
			item = items.get(selectedIndex + 1);
			startX = (int) (viewWidth - (item.getItemWidth() / 2) + scrollOffset);

			if (startX <= viewWidth) {
				if (maxItemHeight != Integer.MAX_VALUE) {
					startY = maxItemHeight - (item.getItemHeight() / 2);
				} else {
					startY = (viewHeight - item.getItemHeight()) / 2;
				}

				float checkX = startX + (item.getItemWidth() / 2);
				float scale;
				if (checkX > 0f && checkX < viewWidth) {
					float diff = checkX - centerX;
					if (diff < 0f) {
						diff = -diff;
					}

					itemAlpha = 255 - (int) ((diff * 128f) / centerX);
					scale = 1f - (diff / centerX);
					if (scale < edgeScale) {
						scale = edgeScale;
					}
				} else {
					itemAlpha = 127;
					scale = edgeScale;
				}

				item.drawAt(startX, startY, itemAlpha, scale, canvas, paint, canvasMatrix);
			}
		}

		if (selectedIndex < items.size() - 2) {
			item = items.get(selectedIndex + 2);
			startX = (int) (farRightX - (item.getItemWidth() / 2) + scrollOffset);

			if (startX <= viewWidth) {
				if (maxItemHeight != Integer.MAX_VALUE) {
					startY = maxItemHeight - (item.getItemHeight() / 2);
				} else {
					startY = (viewHeight - item.getItemHeight()) / 2;
				}

				float checkX = startX + (item.getItemWidth() / 2);
				float scale;
				if (checkX > 0f && checkX < viewWidth) {
					float diff = checkX - centerX;
					if (diff < 0f) {
						diff = -diff;
					}

					itemAlpha = 255 - (int) ((diff * 128f) / centerX);
					scale = 1f - (diff / centerX);
					if (scale < edgeScale) {
						scale = edgeScale;
					}
				} else {
					itemAlpha = 127;
					scale = edgeScale;
				}

				item.drawAt(startX, startY, itemAlpha, scale, canvas, paint, canvasMatrix);
			}
		}

		paint.setAlpha(255);

		if (normalBitmap != null) {
			// Centres the row: 5 items with a 16 px indicatorRect span 80 px, starting at x = (800
			// - 80) / 2 = 360.
			int totalWidth = indicatorRect.width() * items.size();
			int x = (viewWidth - totalWidth) / 2;

			if (indicatorGravity == 0) {
				startY = viewHeight - indicatorMargin - indicatorRect.height();
			} else {
				startY = indicatorMargin;
			}

			scratchRect.set(indicatorRect);

			for (int i = 0; i < items.size(); i++) {
				scratchRect.offsetTo(x, startY);

				if (i == selectedIndex) {
					canvas.drawBitmap(selectedBitmap, indicatorRect, scratchRect, paint);
				} else {
					canvas.drawBitmap(normalBitmap, indicatorRect, scratchRect, paint);
				}

				x += indicatorRect.width();
			}
		}

		paint.setAlpha(alpha);
	}

	/**
	 * Ignored during a fling or on the last item; otherwise starts a full-slot fling of -centerX /
	 * 6 per updateFling call.
	 */
	public synchronized void scrollToNext() {
		if (flinging || selectedIndex >= items.size() - 1) {
			return;
		}

		targetOffset = -centerX;
		startFling(-centerX);
	}

	/**
	 * Frees each view but keeps the entries, which then have zero size and draw nothing;
	 * clearItems also empties the list and resets scrolling.
	 */
	public void recycleItems() {
		for (CoverItem item : items) {
			item.release();
		}
	}

	/**
	 * Returns true for every event. DOWN sets pressed, which pauses updateFling; UP tests for a
	 * tap and then settles.
	 */
	public synchronized boolean handleTouch(int touchX, int touchY, int action) {
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			downX = touchX;
			lastX = touchX;
			touchMoved = false;
			pressed = true;
			break;
		case MotionEvent.ACTION_MOVE:
			int delta = touchX - lastX;

			// 양 끝에서는 끌린 거리의 절반만 이동합니다.
			if ((selectedIndex == 0 && delta > 0) || (selectedIndex == items.size() - 1 && delta < 0)) {
				delta /= 2;
			}

			scrollOffset += delta;

			// At most one step happens per event, and the picture does not jump: offset 410 at
			// index 3 becomes offset 10 at index 2.
			if (scrollOffset >= centerX && selectedIndex > 0) {
				selectedIndex--;
				scrollOffset -= centerX;
			} else if (scrollOffset <= -centerX && selectedIndex < items.size() - 1) {
				selectedIndex++;
				scrollOffset += centerX;
			}

			if (Math.abs(touchX - downX) > 20) {
				touchMoved = true;
			}

			lastX = touchX;
			break;
		case MotionEvent.ACTION_UP:
			// Runs before settleScroll clears flinging, so touching a moving carousel never
			// triggers a tap.
			if (!flinging && !touchMoved) {
				hitTestItem(touchX, touchY);
			}

			pressed = false;
			settleScroll(downX, lastX);
			break;
		case MotionEvent.ACTION_CANCEL:
			// A cancelled gesture settles like a release, without the tap.
			pressed = false;
			settleScroll(downX, lastX);
			break;
		default:
			break;
		}

		return true;
	}

	public synchronized void scrollToPrevious() {
		if (flinging || selectedIndex <= 0) {
			return;
		}

		targetOffset = centerX;
		startFling(centerX);
	}

	public synchronized void clearItems() {
		for (CoverItem item : items) {
			item.release();
		}

		items.clear();
		selectedIndex = 0;
		scrollOffset = 0f;
		flinging = false;
		pressed = false;
		velocityDivisor = 6;
		velocity = 0f;
		targetOffset = 0f;
	}

	public synchronized void setMaxItemHeight(int maxItemHeight) {
		this.maxItemHeight = maxItemHeight;
	}

	public void setEdgeScale(float edgeScale) {
		this.edgeScale = edgeScale;
	}

	/**
	 * The rectangle's values are copied; it is both the source region read from each bitmap and
	 * the size of each indicator. A null normalBitmap hides the row.
	 */
	public void setIndicatorImages(Bitmap normalBitmap, Bitmap selectedBitmap, Rect indicatorRect, int indicatorGravity,
			int indicatorMargin) {
		this.normalBitmap = normalBitmap;
		this.selectedBitmap = selectedBitmap;
		this.indicatorRect.set(indicatorRect);
		this.indicatorGravity = indicatorGravity;
		this.indicatorMargin = indicatorMargin;
	}

	/**
	 * When the offset reaches targetOffset, a target of centerX commits the step to the previous
	 * item and -centerX commits it to the next. The offset then snaps to 0 with no visible jump,
	 * because slots are centerX apart. Example: index 3, target 400, offset 380 plus a step of
	 * 66.67 gives index 2 and offset 0.
	 */
	public synchronized void updateFling() {
		if (pressed || velocity == 0f) {
			return;
		}

		scrollOffset += velocity;

		if (velocity > 0f && scrollOffset >= targetOffset) {
			if (targetOffset == centerX) {
				selectedIndex--;
			}

			if (selectedIndex < 0) {
				selectedIndex = 0;
			}

			targetOffset = 0f;
			velocity = 0f;
			scrollOffset = 0f;
			flinging = false;
		} else {
			if (velocity < 0f && scrollOffset <= targetOffset) {
				if (targetOffset == -centerX) {
					selectedIndex++;
				}

				if (selectedIndex >= items.size()) {
					selectedIndex = items.size() - 1;
				}

				targetOffset = 0f;
				velocity = 0f;
				flinging = false;
				scrollOffset = 0f;
			}
		}
	}

	/**
	 * Pairs an id with an optional Layer; with no view it has zero size and draws nothing. An id
	 * of -1 makes it untappable in hitTestItem.
	 */
	public static class CoverItem {
		private int itemId = 0;
		protected Layer view = null;

		/**
		 * startX and startY are the top-left corner, matching the (0, 0) anchor that setImage
		 * gives new layers.
		 */
		public void drawAt(int startX, int startY, int alpha, float scale, Canvas canvas, Paint paint,
				Matrix canvasMatrix) {
			if (view == null) {
				return;
			}

			view.setPosition(startX, startY);
			view.setAlpha(alpha, true);
			view.setScale(scale, scale);
			view.draw(canvas, paint, canvasMatrix);
		}

		public int getItemHeight() {
			return view != null ? view.getHeight() : 0;
		}

		public int getItemId() {
			return itemId;
		}

		public int getItemWidth() {
			return view != null ? view.getWidth() : 0;
		}

		public void release() {
			if (view == null) {
				return;
			}

			view.clear();
			view = null;
		}

		public void setItemId(int id) {
			itemId = id;
		}

		/**
		 * A null bitmap changes nothing. Later calls reuse the layer and only swap its bitmap, and
		 * after release() the next call builds a new layer.
		 */
		public void setImage(Bitmap bitmap, Rect bitmapRect) {
			if (bitmap == null) {
				return;
			}

			if (view == null) {
				view = new BitmapLayer();
				view.setAnchor(0f, 0f);
				((BitmapLayer) view).setAutoSize(true);
			}

			((BitmapLayer) view).setBitmap(bitmap, bitmapRect);
		}
	}
}
