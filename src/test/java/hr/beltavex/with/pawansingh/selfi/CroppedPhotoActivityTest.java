/*
 * Drives the eraser screen on a 100 x 100 three-colour picture and reads results back from
 * EraserView's drawn bitmap. Tab 1 erases along strokes, tab 2 repairs and tab 3 drags the
 * picture; the screen opens in colour-based AUTO erasing. Strokes are sent as down, move and up
 * events at fractions of the picture. The checks cover undo and redo, per-tool brush sizes, the
 * magic-erase threshold, the backdrop toggle and the bitmap handed back through Utils.editBitmap
 * on done.
 */
package hr.beltavex.with.pawansingh.selfi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toolbar;

import hr.beltavex.with.pawansingh.selfi.activity.CroppedPhotoActivity;
import hr.beltavex.with.pawansingh.selfi.custom.EraserView;
import hr.beltavex.with.pawansingh.selfi.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CroppedPhotoActivityTest {
    /**
     * The two colours differ only in red, by 30, so the magic-erase threshold separates them: 0
     * keeps NEAR_GREY and 40 clears it.
     */
    static final int GREY = Color.rgb(100, 100, 100), NEAR_GREY = Color.rgb(130, 100, 100);
    CroppedPhotoActivity activity;
    EraserView editor;
    int width, height;

    /** Opens the eraser on a 100x100 picture: grey top half, near-grey bottom left, blue bottom right. */
    @Before
    public void setUp() {
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(GREY);
        for (int y = 50; y < 100; y++) {
            for (int x = 0; x < 100; x++) {
                photo.setPixel(x, y, x < 50 ? NEAR_GREY : Color.BLUE);
            }
        }
        Utils.editBitmap = photo;
        activity = Robolectric.buildActivity(CroppedPhotoActivity.class).setup().visible().get();
        // Idling the main looper runs the work the screen posted during setup, before the editor
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        editor = (EraserView) ((RelativeLayout) activity.findViewById(R.id.mainRelative)).getChildAt(0);
        // The drawn bitmap may be scaled from the 100 x 100 source, so every position below is
        // taken as a fraction of this size.
        width = editor.saveDrawnBitmap().getWidth();
        height = editor.saveDrawnBitmap().getHeight();
    }

    private void tab(int position) {
        ((TabLayout) activity.findViewById(R.id.simpleTabLayout)).getChildAt(position).performClick();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** A finger stroke between two points given as fractions of the picture. */
    private void stroke(float fx0, float fy0, float fx1, float fy1) {
        // The picture is centred in the view, so its top-left sits half the spare width and height
        // in. For example, a 300-wide view with a 200-wide picture puts it at x 50.
        float left = (editor.getWidth() - width) / 2f, top = (editor.getHeight() - height) / 2f;
        touch(editor, MotionEvent.ACTION_DOWN, left + fx0 * width, top + fy0 * height);
        touch(editor, MotionEvent.ACTION_MOVE, left + fx1 * width, top + fy1 * height);
        touch(editor, MotionEvent.ACTION_UP, left + fx1 * width, top + fy1 * height);
    }

    private int pixel(float fx, float fy) {
        return editor.saveDrawnBitmap().getPixel((int) (fx * width), (int) (fy * height));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private static boolean enabled(ImageButton button) {
        // Asserts that the button shows alpha 1 when enabled and 0.3 when disabled, then returns
        // whether it is enabled.
        assertEquals(button.isEnabled() ? 1f : 0.3f, button.getAlpha(), 0.001f);
        return button.isEnabled();
    }

    @Test
    public void eraseStrokeUndoAndDoneHandsBackBitmap() {
        tab(1);
        stroke(0.2f, 0.25f, 0.8f, 0.25f);
        assertEquals(Color.TRANSPARENT, pixel(0.5f, 0.25f));
        // The stroke runs at a quarter of the height, so a pixel near the top edge keeps its grey.
        assertEquals(GREY, pixel(0.5f, 0.02f));

        click(R.id.undoText);
        assertEquals(GREY, pixel(0.5f, 0.25f));
        click(R.id.redoText);
        assertEquals(Color.TRANSPARENT, pixel(0.5f, 0.25f));

        Toolbar toolbar = activity.findViewById(R.id.mainTool);
        activity.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.done));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        // Done finishes with RESULT_OK and puts the erased bitmap, at the drawn size, into
        // Utils.editBitmap.
        assertEquals(width, Utils.editBitmap.getWidth());
        assertEquals(Color.TRANSPARENT, Utils.editBitmap.getPixel(width / 2, height / 4));
        assertEquals(GREY, Utils.editBitmap.getPixel(width / 2, 1));
    }

    @Test
    public void repairRestoresOriginalPixels() {
        tab(1);
        stroke(0.1f, 0.75f, 0.9f, 0.75f);
        assertEquals(Color.TRANSPARENT, pixel(0.25f, 0.75f));
        assertEquals(Color.TRANSPARENT, pixel(0.75f, 0.75f));
        tab(2);
        stroke(0.1f, 0.75f, 0.9f, 0.75f);
        // Repair restores each pixel's own source colour, near grey on the left and blue on the
        // right, not one single colour.
        assertEquals(NEAR_GREY, pixel(0.25f, 0.75f));
        assertEquals(Color.BLUE, pixel(0.75f, 0.75f));
    }

    @Test
    public void magicEraseClearsOnlyColoursWithinThreshold() {
        // The eraser opens in AUTO mode with threshold 0: only the touched colour goes.
        stroke(0.5f, 0.25f, 0.5f, 0.25f);
        // A tap-sized stroke in the grey top half also clears grey at 0.1 of the height, away from
        // the touch, so the erase goes by colour rather than by brush.
        assertEquals(Color.TRANSPARENT, pixel(0.5f, 0.1f));
        assertEquals(NEAR_GREY, pixel(0.25f, 0.75f));

        // A wider threshold re-runs that erase: near grey goes too, blue stays.
        ((SeekBar) activity.findViewById(R.id.autoEraserSeek)).setProgress(40);
        assertEquals(Color.TRANSPARENT, pixel(0.25f, 0.75f));
        assertEquals(Color.BLUE, pixel(0.75f, 0.75f));

        // It stays one undo step.
        click(R.id.undoText);
        assertEquals(GREY, pixel(0.5f, 0.1f));
        assertEquals(NEAR_GREY, pixel(0.25f, 0.75f));
        assertFalse(enabled(activity.findViewById(R.id.undoText)));
    }

    @Test
    public void undoRedoButtonsFollowHistory() {
        ImageButton undo = activity.findViewById(R.id.undoText), redo = activity.findViewById(R.id.redoText);
        assertFalse(enabled(undo));
        assertFalse(enabled(redo));
        tab(1);
        stroke(0.2f, 0.25f, 0.3f, 0.25f);
        assertTrue(enabled(undo));
        assertFalse(enabled(redo));
        click(R.id.undoText);
        assertFalse(enabled(undo));
        assertTrue(enabled(redo));
        // A new stroke after an undo drops the redo step.
        stroke(0.7f, 0.25f, 0.8f, 0.25f);
        assertTrue(enabled(undo));
        assertFalse(enabled(redo));
        // The undone first stroke covered x 0.2 to 0.3, so its pixel is grey again and only the
        // new stroke remains.
        assertEquals(GREY, pixel(0.25f, 0.25f));
    }

    @Test
    public void eraserAndRepairKeepTheirOwnSizes() {
        SeekBar size = activity.findViewById(R.id.eraserSizeSeek);
        tab(1);
        assertEquals(20, size.getProgress());
        size.setProgress(30);
        // setProgress does not call onStopTrackingTouch, so the test calls the listener itself to
        // have the screen record the new eraser size.
        shadowOf(size).getOnSeekBarChangeListener().onStopTrackingTouch(size);
        tab(2);
        // The repair tool shows its own size, 20, and switching back to erase brings back 30.
        assertEquals(20, size.getProgress());
        tab(1);
        assertEquals(30, size.getProgress());
    }

    @Test
    public void zoomDragMovesThePictureUnderTheEraser() {
        tab(3);
        // Drag the picture a quarter of its height up; the eraser then works on the lower half.
        touch(editor, MotionEvent.ACTION_DOWN, 10, 200);
        // Dragging up by a quarter of the height shifts the picture up by that much, and the drag
        // itself leaves pixels untouched.
        touch(editor, MotionEvent.ACTION_MOVE, 10, 200 - height / 4f);
        touch(editor, MotionEvent.ACTION_UP, 10, 200 - height / 4f);
        assertEquals(GREY, pixel(0.5f, 0.25f));
        tab(1);
        // stroke places points as if the picture were still centred, so view fraction 0.5 now
        // falls on picture fraction 0.75.
        stroke(0.45f, 0.5f, 0.55f, 0.5f);
        assertEquals(Color.TRANSPARENT, pixel(0.5f, 0.75f));
        assertEquals(GREY, pixel(0.5f, 0.5f - 0.2f));
    }

    @Test
    public void backdropToggleSwitchesDarkAndLight() {
        Toolbar toolbar = activity.findViewById(R.id.mainTool);
        View container = activity.findViewById(R.id.mainRelative);
        activity.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.bgmenu));
        // Each bgmenu selection flips the container's background, dark first and then back to
        // light.
        assertEquals(R.drawable.bg_dark_photo, shadowOf(container.getBackground()).getCreatedFromResId());
        activity.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.bgmenu));
        assertEquals(R.drawable.bg_light_photo, shadowOf(container.getBackground()).getCreatedFromResId());
    }
}
