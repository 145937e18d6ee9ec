/*
 * Builds the start screen in the constructor: a title label, a CoverFlow of the ten character
 * images and a row of three controls (align selector, sound toggle, play button). The CoverFlow
 * reports a tapped character by sending a message to a main-looper handler, which calls
 * pickCharacter. pickCharacter selects that character's animation with the current align, starts
 * its set 0 and swaps in its sound bank. 'Play' then steps playedSet through 1 to 7, starting that
 * set and its sound. onDraw ticks the animations, draws everything and schedules the next frame,
 * and onTouchEvent hands each touch to every control and to the CoverFlow.
 */
package com.ralvenex.itw.itwmj13hd;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import app.animation.AnimationPlayer;
import app.animation.SoundBank;
import app.scene.AnimationManager;
import app.scene.CoverFlow;
import app.scene.ImageToggle;
import app.scene.ItemSelectionListener;
import app.scene.Layer;
import app.scene.OptionSelector;
import app.scene.RectLayer;
import app.scene.RenderContext;
import app.scene.SelectionListener;
import app.scene.TextLabel;
import app.scene.ToggleButton;
import app.scene.TouchTarget;
import game.GameSettings;

/**
 * The view that hosts the game's scene: the start screen with its title, the CoverFlow of the ten
 * characters and the controls below it. It draws a frame about every 30 ms.
 */
public class GameView extends View implements RenderContext {
    /**
     * Used as the delay of postInvalidateDelayed at the end of each onDraw, so frames come no
     * faster than about 33 a second, and more slowly when drawing takes time.
     */
    static final long FRAME_MS = 30;
    /** What the CoverFlow's message of a picked character holds; its arg1 is the character's id. */
    static final int MSG_CHARACTER = 1;

    /**
     * Entry id - 1 holds the image of character id, so the array's length sets how many items the
     * CoverFlow gets and which ids they carry.
     */
    private static final int[] CHARACTER_IMAGES = {
        R.drawable.character_1, R.drawable.character_2, R.drawable.character_3, R.drawable.character_4,
        R.drawable.character_5, R.drawable.character_6, R.drawable.character_7, R.drawable.character_8,
        R.drawable.character_9, R.drawable.character_10
    };

    /**
     * Holds the title and the controls. The CoverFlow is not a child of it and is drawn separately
     * after it.
     */
    private final Layer root = new Layer(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * Filled from the canvas on every frame and handed to both root and the CoverFlow, so both
     * draw with the same transform.
     */
    private final Matrix canvasMatrix = new Matrix();
    /**
     * Kept in the order the controls were added. onTouchEvent offers every touch to each of them
     * and does not use their return values.
     */
    private final ArrayList<TouchTarget> controls = new ArrayList<TouchTarget>();
    private final TextLabel title;
    private final CoverFlow coverFlow;
    private final int coverFlowHeight;
    private final OptionSelector alignSelector;
    private final ToggleButton soundButton;
    final ImageToggle playButton;
    private final AnimationPlayer player = new AnimationPlayer();
    /**
     * One pool shared by every sound bank this view attaches. MainActivity releases it in
     * onDestroy.
     */
    final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(4)
            .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
            .build();
    /** The picked character's sound bank; null before the first pick. */
    SoundBank bank = null;
    /** The set that 'Play' started last: 1 to 7, 0 after a pick. */
    byte playedSet = 0;

    /** The picked character, 1 to 10; 0 before the first pick. */
    int characterId = 0;
    /** The align mode that the OptionSelector sets: 1 right, 2 center, 3 left. */
    int alignMode = 1;

    /**
     * Runs on the main looper, so pickCharacter runs on the UI thread whichever thread the
     * CoverFlow's Messenger sends from. Messages with any other `what` are dropped.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_CHARACTER) {
                pickCharacter(msg.arg1);
            }
        }
    };

    public GameView(Context context) {
        super(context);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        player.setup(context, width);

        title = new TextLabel(context.getString(R.string.title_pick), null, this);
        title.setTextColor(Color.WHITE);
        title.setTextSize(28);
        title.setShadow(2, 1, 1, Color.BLACK);
        title.setAnchor(0.5f, 0);
        // An anchor of 0.5 across and 0 down, placed at width / 2, centres the title horizontally
        // with its top 12 px from the top of the view.
        title.setPosition(width / 2, 12);
        root.addChild(title);

        // The characters take the view above the row of controls.
        coverFlowHeight = height - 96;
        // Example: on a 1280×800 screen the CoverFlow is 1280×704. onTouchEvent uses the same 704
        // to tell touches on the characters from touches on the controls.
        coverFlow = new CoverFlow(width, coverFlowHeight, new Messenger(handler), MSG_CHARACTER);
        for (int id = 1; id <= CHARACTER_IMAGES.length; id++) {
            CoverFlow.CoverItem item = new CoverFlow.CoverItem();
            item.setItemId(id);
            item.setImage(load(CHARACTER_IMAGES[id - 1]), null);
            coverFlow.addItem(item);
        }
        coverFlow.setEdgeScale(0.6f);
        coverFlow.setIndicatorImages(load(R.drawable.indicator_off), load(R.drawable.indicator_on),
                new Rect(0, 0, 16, 16), 0, 12);

        // Worked example for a width of 1280 and a height of 800: left = 280, so the three
        // controls start at x 280, 540 and 800. Their top is 720, which is 16 px below the
        // CoverFlow's bottom at 704.
        int left = width / 2 - 360;
        int top = height - 80;
        alignSelector = new OptionSelector(context, new Rect(left, top, left + 200, top + 56),
                getResources().getStringArray(R.array.align_options), alignMode - 1, this);
        alignSelector.setBitmap(load(R.drawable.selector), null);
        alignSelector.setTextColor(Color.WHITE);
        alignSelector.setTextSize(24);
        alignSelector.setHint(context.getString(R.string.align));
        alignSelector.setDialogWidth(width / 2);
        alignSelector.setSelectionListener(new SelectionListener() {
            @Override
            public void onSelect(int index) {
                // A cancel gives -1 and changes nothing.
                if (index >= 0) {
                    // Indexes 0, 1 and 2 become modes 1, 2 and 3. The new mode reaches the player
                    // only at the next pickCharacter, which passes it to selectAnimation.
                    alignMode = index + 1;
                    title.setText(getContext().getString(R.string.title_align, alignSelector.getText()));
                }
            }
        });
        addControl(alignSelector);

        soundButton = new ToggleButton(load(R.drawable.sound_off), load(R.drawable.sound_off_pressed),
                load(R.drawable.sound_on), load(R.drawable.sound_on_pressed));
        // The toggle starts from the shared setting, and its listener writes the setting back.
        // This check before playing and each later bank see the change.
        soundButton.setToggled(GameSettings.soundEnabled);
        soundButton.setPosition(left + 260, top);
        soundButton.setSelectionListener(new ItemSelectionListener() {
            @Override
            public void onItemSelected(RectLayer item) {
                GameSettings.soundEnabled = soundButton.isToggled();
                title.setText(getContext().getString(
                        GameSettings.soundEnabled ? R.string.title_sound_on : R.string.title_sound_off));
            }
        });
        addControl(soundButton);

        playButton = new ImageToggle(load(R.drawable.play), load(R.drawable.play_pressed));
        playButton.setPosition(left + 520, top);
        playButton.setSelectionListener(new ItemSelectionListener() {
            @Override
            public void onItemSelected(RectLayer item) {
                if (characterId != 0) {
                    // Cycles 0→1, 1→2 … 6→7, and 7→1. The value never exceeds 7, so the cast to
                    // byte keeps it whole.
                    playedSet = (byte) (playedSet % 7 + 1);
                    player.startSet(playedSet);
                    if (GameSettings.soundEnabled) {
                        // bank is set here, because characterId only becomes non-zero in
                        // pickCharacter, which also assigns bank.
                        bank.playSound(playedSet, false);
                    }
                    // The press is handled: the next tap starts the next set.
                    playButton.reset();
                }
                // Until a character is picked, a press only shows the pick prompt again.
                title.setText(characterId == 0 ? getContext().getString(R.string.title_pick)
                        : getContext().getString(R.string.title_play, characterId));
            }
        });
        addControl(playButton);
    }

    private Bitmap load(int id) {
        // Decodes a new full-size bitmap on every call; nothing is cached.
        return BitmapFactory.decodeResource(getResources(), id);
    }

    private void addControl(RectLayer control) {
        // Added to root so that it is drawn, and to controls so that it receives touches.
        root.addChild(control);
        controls.add(control);
    }

    /**
     * Takes the character that the CoverFlow sent: plays its first set where the align puts it and
     * loads its sound bank; 'Play' may be pressed again.
     */
    void pickCharacter(int id) {
        // Worked order: the character's sets are chosen with the current align, set 0 starts, and
        // playedSet goes back to 0 so the next 'Play' starts set 1.
        characterId = id;
        player.selectAnimation(id, (byte) alignMode);
        player.startSet((byte) 0);
        playedSet = 0;
        if (bank != null) {
            // The old bank is unloaded before it is replaced, so its clips leave the shared pool.
            bank.unload();
        }
        bank = SoundBank.forIndex(id);
        bank.attachPool(soundPool);
        playButton.reset();
        title.setText(getContext().getString(R.string.title_character, id));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Animations and the fling advance before anything is drawn, so this frame shows their
        // current state. Later draws cover earlier ones: first the title and controls, then the
        // characters, then the player's animation.
        AnimationManager.tick();
        coverFlow.updateFling();
        canvas.drawColor(Color.rgb(0, 80, 40));
        canvas.getMatrix(canvasMatrix);
        root.draw(canvas, paint, canvasMatrix);
        coverFlow.drawItems(canvas, paint, canvasMatrix);
        // The player gets wall-clock milliseconds and times its frame steps against this value.
        player.drawAnimation(canvas, paint, System.currentTimeMillis());
        // Each draw schedules the next one, which keeps the frame loop going without a separate
        // timer.
        postInvalidateDelayed(FRAME_MS);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // A touch on the characters ends the earlier pick's shake; a tap on one starts its own.
        if (action == MotionEvent.ACTION_DOWN && event.getY() < coverFlowHeight) {
            coverFlow.resetAllItems();
        }
        for (TouchTarget control : controls) {
            // Touch coordinates are already in the view's space, which is the scene's, so no
            // inverse matrix is needed.
            control.onTouchEvent(event.getX(), event.getY(), action, null);
        }
        // The CoverFlow gets every touch, including those on the control row, with its coordinates
        // cut to whole pixels.
        coverFlow.handleTouch((int) event.getX(), (int) event.getY(), action);
        // Returning true keeps the rest of the gesture, such as moves and the lift, coming to this
        // view.
        return true;
    }
}
