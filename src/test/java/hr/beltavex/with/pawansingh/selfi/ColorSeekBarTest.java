/*
 * Drives a ColorSeekBar with single touch-down events and checks what its listener reports. The
 * top row maps x to a colour position and colour, and the lower row maps x to an alpha position
 * that fades that same colour.
 */
package hr.beltavex.with.pawansingh.selfi;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import hr.beltavex.with.pawansingh.selfi.utils.ColorSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ColorSeekBarTest {
    /**
     * Holds the last values the listener passed, as colour position, alpha position and colour;
     * each callback replaces the whole array.
     */
    int[] reported = new int[3];

    /** A bar 330 px wide with 30 px thumbs, so positions 0..100 run from x 15 to x 315. */
    private ColorSeekBar bar() {
        ColorSeekBar bar = new ColorSeekBar(RuntimeEnvironment.getApplication(), null);
        bar.setMaxPosition(100);
        bar.setShowAlphaBar(true);
        bar.setThumbHeight(30);
        bar.setBarMargin(10);
        bar.setOnColorChangeListener((colorPosition, alphaPosition, color) -> reported = new int[]{colorPosition, alphaPosition, color});
        // Laying out at 330 x 70 gives the bar its size without a parent, so y 5 hits the colour
        // row and y 55 the alpha bar.
        bar.layout(0, 0, 330, 70);
        return bar;
    }

    private void touch(ColorSeekBar bar, float x, float y) {
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    public void positionsMapAlongTheColourRowAndAlphaBar() {
        ColorSeekBar bar = bar();
        touch(bar, 0, 5);
        assertEquals(Color.BLACK, reported[2]);
        // Touches outside the 15..315 span clamp to the ends: x 0 gives position 0 (black) and x
        // 330 gives 100 (white).
        touch(bar, 330, 5);
        assertEquals(100, reported[0]);
        assertEquals(Color.WHITE, reported[2]);
        // Position 21 lies 0.47 of the way from red (at 1/7) to yellow (at 2/7).
        bar.setColorBarPosition(0);
        touch(bar, 15 + 300 * 1.5f / 7, 5);
        assertEquals(21, reported[0]);
        assertEquals(Color.rgb(255, 120, 0), reported[2]);

        // The lower bar sets transparency: position 0 opaque, the last one clear.
        touch(bar, 315, 55);
        assertEquals(100, reported[1]);
        assertEquals(0, Color.alpha(reported[2]));
        // x 165 is position 50, halfway along, which the bar turns into alpha 128. The colour
        // position stays at 21 from the earlier touch.
        touch(bar, 15 + 150, 55);
        assertEquals(128, Color.alpha(reported[2]));
        assertEquals(21, reported[0]);
    }
}
