package com.ralvenex.itw.itwmj13hd;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the program under Robolectric, its host here: builds MainActivity on an 800x480 landscape
 * screen, lets it draw a few frames and writes the screen to target/screen.png.
 * Run it with: mvn test -Dtest=StartScreen
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The decor view holds the whole window, not just the game view.
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
        // The same bitmap is drawn over on each frame, so the file holds the fifth one.
        for (int frame = 0; frame < 5; frame++) {
            // This advances the clock by FRAME_MS and runs the work that falls due, one frame per
            // draw.
            ShadowLooper.idleMainLooper(GameView.FRAME_MS, java.util.concurrent.TimeUnit.MILLISECONDS);
            screen.draw(new Canvas(bitmap));
        }
        // The path is relative to the working directory; FileOutputStream throws if target does
        // not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
