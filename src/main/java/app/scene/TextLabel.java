/*
 * Lays a string out into the layer's width and height and draws it line by line. refreshLayout
 * runs on each change of text, size, shadow, auto-fit, anchor or position, and chooses one of
 * three layouts. Bounds with zero width or height give a single measured line; autoFit gives a
 * single line shrunk by shrinkToFit; otherwise wrapLines wraps the text. The layout stores [start,
 * end) pairs in lineBounds, which onDraw replays at the same line pitch.
 */
package app.scene;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import java.util.ArrayList;

/**
 * 텍스트 표시 전용 레이어입니다.
 * 생성 시 렌더 컨텍스트를 받아 즉시 등록되며, 이미지 리소스 없이 문자열을 출력합니다.
 * 직접 색상, 크기, 줄바꿈, 자동 축소, 그림자를 설정할 수 있습니다.
 */
public class TextLabel extends BitmapLayer {

    /**
     * Text size per pixel of line height, measured once at size 12 and shared by all instances. It
     * reflects whichever typeface textPaint held on the first fitTextToHeight call.
     */
    private static float cachedScale = Float.NaN;

    private String text = "";

    private int textColor = Color.BLACK;
    private float textSize = 16f;

    private boolean autoFit = false;
    private float minTextSize = 16f;
    private float maxTextSize = 16f;

    private Typeface typeface = Typeface.DEFAULT;

    private float shadowRadius = 0f;
    private float shadowDx = 0f;
    private float shadowDy = 0f;
    private int shadowColor = Color.TRANSPARENT;

    private Paint textPaint = new Paint();
    private Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    private Rect bounds = new Rect();

    /**
     * Equals -ascent, so the first line's ascent begins at y = 0.
     */
    private float baseline = 0f;
    private ArrayList<Integer> lineBounds = new ArrayList<Integer>();
    private boolean truncated = false;

    /**
     * 빈 텍스트 레이어를 생성합니다.
     */
    public TextLabel() {
        this("", null, null);
    }

    /**
     * 기본 스타일의 텍스트 레이어를 생성합니다.
     */
    public TextLabel(String text) {
        this(text, null, null);
    }

    /**
     * 영역을 지정해 텍스트 레이어를 생성합니다.
     */
    public TextLabel(String text, Rect bounds) {
        this(text, bounds, null);
    }

    /**
     * 렌더 컨텍스트와 영역을 지정해 텍스트 레이어를 생성합니다.
     */
    public TextLabel(String text, Rect bounds, RenderContext renderContext) {
        this.setDrawBitmap(false);
        setAutoSize(true);

        this.textPaint.setAntiAlias(true);
        this.textPaint.setDither(true);

        this.attach(renderContext);

        if (bounds != null) {
            this.bounds.set(bounds);
        }

        // setText skips the relayout when the trimmed text equals the current text, so an empty or
        // blank argument leaves the layer size as initialized.
        setText(text);
    }

    private void refreshLayout() {
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(typeface);
        textPaint.setColor(textColor);
        if (shadowRadius != 0) {
            textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        }

        textPaint.getFontMetrics(fontMetrics);
        baseline = -fontMetrics.ascent;

        if (bounds.width() != 0 && bounds.height() != 0) {
            // Set to the bounds first because wrapLines reads them as the break width and the
            // height limit, then overwrites them with the content size.
            width = bounds.width();
            height = bounds.height();
            if (autoFit) {
                shrinkToFit();
            } else {
                wrapLines();
            }
        } else {
            width = (int) Math.ceil(textPaint.measureText(text, 0, text.length()));
            height = (int) (fontMetrics.descent - fontMetrics.ascent);
            lineBounds.clear();
            lineBounds.add(0);
            lineBounds.add(text.length());
        }

        markBoundsDirty();
    }

    private void wrapLines() {
        int textLength = text.length();
        int fontHeight = (int) (fontMetrics.descent - fontMetrics.ascent);
        lineBounds.clear();

        truncated = false;

        int maxWidth = 0;
        int maxHeight = 0;

        for (int pos = 0; pos < textLength; ) {
            // breakText returns how many characters fit in width; a newline at or before that
            // point ends the line sooner and is skipped. Example: "ab\ncd" that fits entirely
            // gives lineChars 5 and a newline at 2, so the line is "ab" and pos moves to 3.
            int lineChars = textPaint.breakText(text, pos, textLength, true, width, null);
            int newlineIndex = text.indexOf('\n', pos);
            int endIndex;

            if (newlineIndex >= 0 && newlineIndex <= pos + lineChars) {
                endIndex = newlineIndex;
                lineChars = endIndex - pos;
                pos = endIndex + 1;
            } else {
                endIndex = pos + lineChars;
                pos = endIndex;
            }

            int lineWidth = (int) Math.ceil(textPaint.measureText(text, endIndex - lineChars, endIndex));
            if (lineWidth > maxWidth) {
                maxWidth = lineWidth;
            }

            // The first line is always kept; later lines stop once the next one would reach
            // height. Example: fontHeight 20 and height 50 keep two lines (0, 23, 46). The third
            // would reach 66, so truncated is set and the final height is 43.
            if (maxHeight + fontHeight >= height && !lineBounds.isEmpty()) {
                truncated = true;
                break;
            }

            lineBounds.add(endIndex - lineChars);
            lineBounds.add(endIndex);

            // 줄 사이에 3px 간격을 둡니다.
            maxHeight += fontHeight + 3;
        }

        width = maxWidth;
        height = maxHeight - 3;
    }

    /**
     * Tries sizes from maxTextSize downward in 0.5 steps until the text fits bounds.width() or
     * minTextSize is passed. Each call starts again from the maximum, so earlier shrinking does
     * not accumulate. Example: max 16, min 12, fitting at 14 measures sizes 16 to 14 and leaves
     * currentSize at 13.5, hence the + 0.5. If nothing fits, the size ends at 12 and width may
     * exceed the bounds.
     */
    private void shrinkToFit() {
        float currentSize = maxTextSize;

        do {
            textPaint.setTextSize(currentSize);
            width = (int) Math.ceil(textPaint.measureText(text, 0, text.length()));
            currentSize -= 0.5f;
        } while (!(currentSize < minTextSize) && width > bounds.width());

        textPaint.getFontMetrics(fontMetrics);
        baseline = -fontMetrics.ascent;
        textSize = currentSize + 0.5f;
        height = (int) (fontMetrics.descent - fontMetrics.ascent);

        lineBounds.clear();
        lineBounds.add(0);
        lineBounds.add(text.length());
    }

    /**
     * 영역 높이에 비례하도록 텍스트 크기를 맞춥니다.
     */
    public void fitTextToHeight(float scaleFactor) {
        if (bounds.height() == 0) {
            return;
        }
        // Example: if the line height at size 12 is 14, cachedScale is 0.857. A height of 56 with
        // scaleFactor 0.5 then gives size 24, a line about 28 px tall.
        if (Float.isNaN(cachedScale)) {
            textPaint.setTextSize(12f);
            textPaint.getFontMetrics(fontMetrics);
            cachedScale = 12f / (fontMetrics.descent - fontMetrics.ascent);
        }
        setTextSize(bounds.height() * scaleFactor * cachedScale);
    }

    @Override
    public void setAnchor(float x, float y) {
        super.setAnchor(x, y);
        refreshLayout();
    }

    @Override
    public void moveTo(float x, float y) {
        setPosition((int) x, (int) y);
    }

    /**
     * 위치를 갱신하고 줄바꿈 또는 자동 축소 결과를 다시 계산합니다.
     */
    @Override
    public void setPosition(int x, int y) {
        super.setPosition(x, y);
        refreshLayout();
    }

    @Override
    protected void onDraw(Canvas canvas, Paint renderPaint) {
        if (text == null || text.length() == 0) {
            return;
        }

        // Copies the render paint first, then reapplies the text attributes. The colour keeps
        // textColor's RGB but takes its alpha from the layer: alpha 128 with 0xFF336699 gives
        // 0x80336699.
        textPaint.set(renderPaint);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(typeface);
        textPaint.setColor(alpha << 24 | (textColor & 0xFFFFFF));

        if (shadowRadius != 0) {
            textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        }

        if (lineBounds.isEmpty()) {
            canvas.drawText(text, 0, text.length(), 0, baseline, textPaint);
            return;
        }

        int currentY = 0;
        int lineCount = lineBounds.size();

        for (int i = 0; i < lineCount; i += 2) {
            int start = lineBounds.get(i);
            int end = lineBounds.get(i + 1);
            canvas.drawText(text, start, end, 0f, currentY + baseline, textPaint);
            // The same pitch as wrapLines: font height + 3.
            currentY += (int) (textPaint.descent() - textPaint.ascent()) + 3;
        }
    }

    /**
     * 텍스트에 그림자를 설정합니다.
     */
    public void setShadow(float radius, float dx, float dy, int color) {
        shadowRadius = radius;
        shadowDx = dx;
        shadowDy = dy;
        shadowColor = color;
        refreshLayout();
    }

    /**
     * 텍스트가 영역 너비에 맞도록 자동 축소할지 설정합니다.
     */
    public void setAutoFit(boolean enabled, float minSize) {
        // minSize is the lower bound of shrinkToFit's search; the upper bound comes from
        // setTextSize.
        autoFit = enabled;
        minTextSize = minSize;
        refreshLayout();
    }

    /**
     * 표시할 텍스트를 변경합니다.
     */
    public void setText(String text) {
        String newText = text;
        if (newText == null) {
            newText = "";
        }

        // Trimming and removing \r turns CRLF breaks into plain \n, the only break that wrapLines
        // splits on.
        newText = newText.trim();
        newText = newText.replace("\r", "");

        if (newText.equals(this.text)) {
            return;
        }

        this.text = newText;
        refreshLayout();
    }

    /**
     * 텍스트 색상을 설정합니다.
     */
    public void setTextColor(int color) {
        // The colour is only stored: onDraw reads textColor on each draw, so no relayout is
        // needed.
        if (color == textColor) {
            return;
        }
        textColor = color;
    }

    /**
     * 텍스트 크기를 설정합니다.
     */
    public void setTextSize(float size) {
        // Also raises the auto-fit ceiling, so with autoFit on, shrinkToFit starts its search from
        // this size.
        textSize = size;
        maxTextSize = size;
        refreshLayout();
    }
}
