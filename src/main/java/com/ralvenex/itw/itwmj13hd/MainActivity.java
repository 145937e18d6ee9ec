/*
 * Sets the shared application context before any other code uses it, and runs the string-table
 * warm-up only once per process, since the static flag outlives recreated activities. It then
 * shows a new GameView and releases that view's SoundPool on destroy.
 */
package com.ralvenex.itw.itwmj13hd;

import android.app.Activity;
import android.os.Bundle;

import app.strings.EncryptedStringWarmup;
import common.AppContext;

/**
 * The launcher activity: prepares the shared context and the string tables, then shows the game.
 */
public class MainActivity extends Activity {
    private static boolean warmedUp = false;

    private GameView gameView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppContext.context = getApplicationContext();
        if (!warmedUp) {
            warmedUp = true;
            EncryptedStringWarmup.decryptAll();
        }
        gameView = new GameView(this);
        setContentView(gameView);
    }

    @Override
    protected void onDestroy() {
        gameView.soundPool.release();
        super.onDestroy();
    }
}
