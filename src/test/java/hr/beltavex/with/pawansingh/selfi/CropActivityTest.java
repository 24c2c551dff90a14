/*
 * Checks the crop screen, which takes its picture from Utils.editBitmap. A crop replaces that
 * bitmap with a centred square and starts the eraser screen for a result. Repeat taps are held off
 * for 4 s, an OK result from the eraser opens the editor, and a null bitmap only shows a toast.
 */
package hr.beltavex.with.pawansingh.selfi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.Toolbar;

import hr.beltavex.with.pawansingh.selfi.activity.CropActivity;
import hr.beltavex.with.pawansingh.selfi.activity.ImageEditActivity;
import hr.beltavex.with.pawansingh.selfi.activity.CroppedPhotoActivity;
import hr.beltavex.with.pawansingh.selfi.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropActivityTest {

    /**
     * Selects the crop item by passing it straight to onOptionsItemSelected.
     */
    private static void crop(CropActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.cropToolbar);
        activity.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.cropid));
    }

    @Test
    public void cropsSquareOpensEraserAndThenEditor() {
        // 200x100: red left quarter, blue middle half, green right quarter.
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        for (int y = 0; y < 100; y++) {
            for (int x = 0; x < 50; x++) {
                photo.setPixel(x, y, Color.RED);
                photo.setPixel(150 + x, y, Color.GREEN);
            }
        }
        Utils.editBitmap = photo;
        CropActivity activity = Robolectric.buildActivity(CropActivity.class).setup().visible().get();
        crop(activity);

        // The 200 x 100 picture crops to a 100 x 100 square. Blue at both corners (0,0) and
        // (99,99) means the square spans columns 50 to 149 exactly, the centred blue half.
        assertEquals(100, Utils.editBitmap.getWidth());
        assertEquals(100, Utils.editBitmap.getHeight());
        assertEquals(Color.BLUE, Utils.editBitmap.getPixel(0, 0));
        assertEquals(Color.BLUE, Utils.editBitmap.getPixel(99, 99));
        ShadowActivity.IntentForResult eraser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CroppedPhotoActivity.class.getName(), eraser.intent.getComponent().getClassName());
        // The eraser is started for a result with request code 30000, and this same intent is used
        // below to feed the result back.
        assertEquals(30000, eraser.requestCode);

        // A second tap within 4 s only says to wait; after that a tap crops again.
        crop(activity);
        assertEquals("Wait...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // The hold-off runs on the main looper's clock, so idling it for 4000 ms is enough and no
        // real time has to pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        crop(activity);
        assertEquals(CroppedPhotoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // An OK result for the eraser's intent makes the crop screen open ImageEditActivity.
        shadowOf(activity).receiveResult(eraser.intent, Activity.RESULT_OK, new Intent());
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageEditActivity.class.getName(), editor.getComponent().getClassName());
    }

    @Test
    public void nullBitmapShowsToast() {
        Utils.editBitmap = null;
        // Setup alone shows the toast, with nothing tapped.
        Robolectric.buildActivity(CropActivity.class).setup();
        assertEquals("Selected Bitmap Null", ShadowToast.getTextOfLatestToast());
    }
}
