package com.ralvenex.itw.itwmj13hd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

/**
 * The view that hosts the game's scene; it draws a frame about every 30 ms.
 */
public class GameView extends View {
    static final long FRAME_MS = 30;

    public GameView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0, 80, 40));
        postInvalidateDelayed(FRAME_MS);
    }
}
