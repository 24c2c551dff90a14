/*
 * Exercises the photo editor over Utils.editBitmap, a plain red 60 x 60 picture, with Picasso
 * given a GeneratedImageHandler for its requests. A picker button opens a panel, and a tap on its
 * first item loads an image as the background, an overlay layer or the frame. Done either closes
 * the text panel or saves the edit area as a PNG in the app's Pictures folder and opens the share
 * screen. The tests wait for loads, then check layers, saved pixels, the offline toast, and drag
 * and pinch on a layer.
 */
package hr.beltavex.with.pawansingh.selfi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.squareup.picasso.Picasso;

import hr.beltavex.with.pawansingh.selfi.activity.ImageEditActivity;
import hr.beltavex.with.pawansingh.selfi.activity.SharePhotoActivity;
import hr.beltavex.with.pawansingh.selfi.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.host.GeneratedImageHandler;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditActivityTest {
    ImageEditActivity activity;
    FrameLayout area;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        // Picasso allows one singleton per process, so it is set here and cleared in resetPicasso
        // after each test.
        Picasso.setSingletonInstance(new Picasso.Builder(app).addRequestHandler(new GeneratedImageHandler()).build());
        Utils.editBitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        Utils.editBitmap.eraseColor(Color.RED);
        activity = Robolectric.buildActivity(ImageEditActivity.class).setup().visible().get();
        area = activity.findViewById(R.id.editArea);
    }

    @After
    public void resetPicasso() throws Exception {
        // Picasso has no public way to clear its singleton, so its private static field is nulled
        // by reflection. Otherwise the next test's setSingletonInstance call would throw.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    private void open(int buttonId) {
        activity.findViewById(buttonId).performClick();
        // Idling runs what the click posted, so the panel's views exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier loaded) throws InterruptedException {
        // Loads finish off the main thread, so each round advances the looper 250 ms and sleeps 20
        // ms of real time. After at most 100 rounds (about 2 s real, 25 s of looper time) it fails
        // if the condition still does not hold.
        for (int i = 0; i < 100 && !loaded.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
        assertTrue(loaded.getAsBoolean());
    }

    private void tapFirst(int listId) {
        ((ViewGroup) ((ViewGroup) activity.findViewById(listId)).getChildAt(0)).getChildAt(0).performClick();
    }

    private void tapFirstCell(int gridId) {
        GridView grid = activity.findViewById(gridId);
        // performItemClick fires the grid's item listener for position 0 directly, so no cell view
        // is needed, hence null.
        grid.performItemClick(null, 0, 0);
    }

    private void done() {
        Toolbar toolbar = activity.findViewById(R.id.editToolbar);
        // The same done item closes an open text panel, and with no panel open it saves and
        // shares.
        activity.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.done));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View frame() {
        // The edit area's last child is the frame, which the tests expect to stay above every
        // added layer.
        return area.getChildAt(area.getChildCount() - 1);
    }

    @Test
    public void backgroundAccessoryAndTextAreSavedAndShared() throws Exception {
        open(R.id.backgroundButton);
        tapFirstCell(R.id.backgroundGrid);
        await(() -> area.getBackground() instanceof BitmapDrawable);

        int layers = area.getChildCount();
        open(R.id.accessoryButton);
        tapFirst(R.id.beardList);
        // An accessory adds one child to the area, compared against the count taken before it
        // loads.
        await(() -> area.getChildCount() == layers + 1);

        open(R.id.textButton);
        ((EditText) activity.findViewById(R.id.editTextView)).setText("Hello");
        done();
        // The text view is the second-to-last child, just under the frame.
        TextView text = (TextView) area.getChildAt(area.getChildCount() - 2);
        assertEquals("Hello", text.getText().toString());
        assertNull(activity.findViewById(R.id.editTextView));

        done();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(SharePhotoActivity.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getStringExtra("imagePath"));
        // The saved file sits in the public Pictures folder under the app name, the same folder
        // the saved-pictures screen lists.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                activity.getString(R.string.app_name)), saved.getParentFile());
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(area.getWidth(), png.getWidth());
        // The photo fills the area; the accessory's ring and the text sit in its middle.
        int w = png.getWidth();
        assertEquals(Color.RED, png.getPixel(10, 10));
        assertFalse(png.getPixel(w / 2, w / 2 + w * 7 / 48) == Color.RED);
    }

    @Test
    public void eachPickerReachesItsLayer() throws Exception {
        View frame = frame();
        open(R.id.frameButton);
        tapFirstCell(R.id.framGrid);
        // The frame picker sets an image on the existing frame view instead of adding a layer, so
        // the wait is on its drawable.
        await(() -> ((ImageView) frame).getDrawable() != null);

        int layers = area.getChildCount();
        open(R.id.headButton);
        tapFirst(R.id.listHair);
        await(() -> area.getChildCount() == layers + 1);

        open(R.id.celebButton);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.thumbList).getVisibility());
        tapFirst(R.id.thumbList);
        await(() -> area.getChildCount() == layers + 2);
        // Overlays go under the frame.
        assertEquals(frame, frame());

        done();
        Bitmap png = BitmapFactory.decodeFile(shadowOf(activity).getNextStartedActivity().getStringExtra("imagePath"));
        int w = png.getWidth();
        // The frame's band runs along the edges; the photo shows through its middle and the overlays'.
        assertFalse(png.getPixel(w / 2, w * 31 / 32) == Color.RED);
        assertEquals(Color.RED, png.getPixel(w / 2, w / 2));
    }

    @Test
    public void withoutConnectionTapsOnlyShowToast() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen treat itself as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        int layers = area.getChildCount();

        open(R.id.backgroundButton);
        tapFirstCell(R.id.backgroundGrid);
        assertEquals("Please Connect To Internet...", ShadowToast.getTextOfLatestToast());
        // Clearing the toast record makes the second check see only the emoji tap's toast.
        ShadowToast.reset();
        open(R.id.emojiButton);
        tapFirst(R.id.thumbList);
        assertEquals("Please Connect To Internet...", ShadowToast.getTextOfLatestToast());

        // A second of looper time lets any late load land. None does, so the background and the
        // layer count stay unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(area.getBackground() instanceof BitmapDrawable);
        assertEquals(layers, area.getChildCount());
    }

    @Test
    public void emptyTextGetsPlaceholderInChosenColour() {
        open(R.id.textButton);
        View colorBar = activity.findViewById(R.id.colorSeek);
        long now = SystemClock.uptimeMillis();
        colorBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 1, 0));
        done();
        TextView text = (TextView) area.getChildAt(area.getChildCount() - 2);
        assertEquals("Empty Text..", text.getText().toString());
        // Colour bar at 0 is black; the panel's alpha bar starts at 10 of 100.
        assertEquals(Color.argb(230, 0, 0, 0), text.getCurrentTextColor());
        // With no text typed, done still adds the placeholder and only closes the panel, so no
        // share screen starts.
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
    }

    @Test
    public void overlaysDragAndPinch() {
        View photo = area.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 30, 40, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 30, 40, 0));
        // Dragging from (10, 10) to (30, 40) moves the layer by the finger's 20 and 30 px.
        assertEquals(20f, photo.getTranslationX(), 0.01f);
        assertEquals(30f, photo.getTranslationY(), 0.01f);

        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // ACTION_POINTER_DOWN carries pointer index 1 in its index bits. The second finger lands
        // 20 px from the first, and the move spreads them to 40 px, so the pinch scales by 40 / 20
        // = 2 on both axes.
        photo.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 20));
        photo.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 40));
        assertEquals(2f, photo.getScaleX(), 0.01f);
        assertEquals(2f, photo.getScaleY(), 0.01f);
    }

    /** Two fingers at (10, 10) and (10 + spacing, 10). */
    private static MotionEvent twoFingers(int action, float spacing) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 10 + i * spacing;
            coords[i].y = 10;
        }
        long t = SystemClock.uptimeMillis();
        // Builds a two-pointer event with pointer ids 0 and 1, no meta or button state, precision
        // 1, and zeros for device, edge flags, source and flags.
        return MotionEvent.obtain(t, t, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
