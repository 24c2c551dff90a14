/*
 * Draws one or two horizontal bars with round thumbs and turns a touch position into a colour.
 * Each bar's position is an integer from 0 to maxPosition. color() maps the colour bar's position
 * onto the COLORS row by linear interpolation and, when the alpha bar is shown, maps the alpha
 * position onto opacity. Setters convert dp to pixels with the display density, then ask for a
 * redraw or, when the height changes, a new layout. Every touch updates one bar and notifies the
 * listener.
 */
package hr.beltavex.with.pawansingh.selfi.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A colour bar, positions 0 to the max position spread along a fixed row of colours, and an
 * optional alpha bar below it (position 0 opaque). Dragging a bar's thumb reports both positions
 * and the resulting ARGB colour. Sizes are given in dp.
 */
public class ColorSeekBar extends View {
    private static final int[] COLORS = {Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN,
            Color.CYAN, Color.BLUE, Color.MAGENTA, Color.WHITE};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * Positions are not clamped by their setters; only touch input is limited to 0..maxPosition.
     */
    private int maxPosition = 100, colorBarPosition, alphaBarPosition;
    private boolean showAlphaBar, touchingAlpha;
    private float barHeight, thumbHeight, barMargin;
    private OnColorChangeListener onColorChangeListener;

    public interface OnColorChangeListener {
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        barHeight = 5 * density;
        thumbHeight = 30 * density;
        barMargin = 10 * density;
    }

    public void setMaxPosition(int maxPosition) {
        this.maxPosition = maxPosition;
        invalidate();
    }

    public void setColorBarPosition(int position) {
        colorBarPosition = position;
        invalidate();
    }

    public void setAlphaBarPosition(int position) {
        alphaBarPosition = position;
        invalidate();
    }

    public void setShowAlphaBar(boolean show) {
        showAlphaBar = show;
        requestLayout();
    }

    public void setBarHeight(float dp) {
        barHeight = dp * density;
        invalidate();
    }

    public void setThumbHeight(float dp) {
        thumbHeight = dp * density;
        requestLayout();
    }

    public void setBarMargin(float dp) {
        barMargin = dp * density;
        requestLayout();
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        onColorChangeListener = listener;
    }

    /** The colour at the colour bar's position, with the alpha bar's transparency. */
    private int color() {
        // With maxPosition 100 and position 50, f = 3.5 across the seven gaps, so i = 3 and t =
        // 0.5, halfway from GREEN to CYAN: blue rounds 127.5 to 128, giving 0xFF00FF80 when
        // opaque.
        float f = (float) colorBarPosition / maxPosition * (COLORS.length - 1);
        // The cap keeps i + 1 in range at the last position, where f = 7 gives i = 6 and t = 1,
        // which is WHITE.
        int i = Math.min((int) f, COLORS.length - 2);
        float t = f - i;
        int from = COLORS[i], to = COLORS[i + 1];
        // Integer arithmetic: alpha position 50 of 100 gives 255 - 12750 / 100 = 255 - 127 = 128.
        int alpha = showAlphaBar ? 255 - 255 * alphaBarPosition / maxPosition : 255;
        return Color.argb(alpha,
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * t),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * t),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored; at density 2 the defaults give 60 px for one bar, or 2 × 60
        // + 20 = 140 px with the alpha bar.
        int height = (int) (showAlphaBar ? 2 * thumbHeight + barMargin : thumbHeight);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    private float barLength() {
        // The thumb centre's travel, inset by half a thumb at each end so the circle stays inside
        // the view.
        return getWidth() - thumbHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = thumbHeight / 2, right = getWidth() - thumbHeight / 2;
        drawBar(canvas, thumbHeight / 2, new LinearGradient(left, 0, right, 0, COLORS, null, Shader.TileMode.CLAMP),
                colorBarPosition);
        if (showAlphaBar) {
            // The alpha bar fades the current colour, forced opaque, to the same RGB at zero
            // alpha, from left to right.
            int opaque = color() | 0xFF000000;
            drawBar(canvas, thumbHeight * 1.5f + barMargin, new LinearGradient(left, 0, right, 0,
                    opaque, opaque & 0x00FFFFFF, Shader.TileMode.CLAMP), alphaBarPosition);
        }
    }

    private void drawBar(Canvas canvas, float centerY, Shader shader, int position) {
        paint.setShader(shader);
        canvas.drawRect(thumbHeight / 2, centerY - barHeight / 2, getWidth() - thumbHeight / 2,
                centerY + barHeight / 2, paint);
        paint.setShader(null);
        paint.setColor(Color.WHITE);
        // A white disc of the thumb's radius with a smaller disc on top; both bars fill it with
        // color(), not with their own position's colour.
        canvas.drawCircle(thumbHeight / 2 + barLength() * position / maxPosition, centerY, thumbHeight / 2, paint);
        paint.setColor(color());
        canvas.drawCircle(thumbHeight / 2 + barLength() * position / maxPosition, centerY, thumbHeight / 3, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The bar is chosen once per gesture, on the down event, by whether the touch lands
            // below the middle of the gap between the bars.
            touchingAlpha = showAlphaBar && event.getY() > thumbHeight + barMargin / 2;
        }
        // On a 300 px view with 60 px thumbs, x = 150 gives (150 - 30) / 240 × 100 = 50; points
        // past either end clamp to 0 or maxPosition.
        int position = Math.round((event.getX() - thumbHeight / 2) / barLength() * maxPosition);
        position = Math.max(0, Math.min(maxPosition, position));
        if (touchingAlpha) {
            alphaBarPosition = position;
        } else {
            colorBarPosition = position;
        }
        if (onColorChangeListener != null) {
            // The listener runs on every touch event, including the up event.
            onColorChangeListener.onColorChangeListener(colorBarPosition, alphaBarPosition, color());
        }
        invalidate();
        return true;
    }
}
