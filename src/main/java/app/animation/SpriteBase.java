/*
 * Holds the sprite tables in public fields that start as null until something assigns them; the
 * class has no methods, so nothing in it reads or checks those values.
 */
package app.animation;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * The sprite tables that SpriteLayout.loadSprites() fills from the misc array resources.
 */
public class SpriteBase {
	public Point[] actionShifts = null;
	public Rect[] actionRects = null;
	public Rect frameRect = null;
	public Rect listenRect = null;
	public Rect pleaseGetCardRect = null;
	public Rect masterRect = null;
	public Rect zhuangRect = null;
	public Rect[] selectTitleRects = null;
	public Rect[] seatRects = null;
	public Rect[] bigWindRects = null;
	public Rect[] smallWindRects = null;
	public Rect[] flowerRects = null;
}
