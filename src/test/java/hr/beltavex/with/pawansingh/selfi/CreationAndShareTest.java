/*
 * Exercises the saved-pictures screen and the share screen against real PNG files in the public
 * Pictures folder, with PicturesMediaProvider registered under the "media" authority so the
 * screen's query can find them. Files are written with set modification times, and the tests wait
 * out the background query that fills the grid. Clicks on cells, delete buttons and menu items are
 * then checked through the intents and dialogs they produce.
 */
package hr.beltavex.with.pawansingh.selfi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.Toolbar;

import hr.beltavex.with.pawansingh.selfi.activity.SavedImagesActivity;
import hr.beltavex.with.pawansingh.selfi.activity.SharePhotoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import standin.host.PicturesMediaProvider;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationAndShareTest {
    File pictures;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(PicturesMediaProvider.class, "media");
        pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    private File savePicture(String folder, String name, long time) throws IOException {
        File file = new File(new File(pictures, folder), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The modification time sets the grid order, newest first, so 1_500_000_000_000 ms sorts
        // ahead of 1_000_000_000_000 ms.
        file.setLastModified(time);
        return file;
    }

    /** Opens My Creation and waits for its background query to fill the grid. */
    private SavedImagesActivity openCreation() throws InterruptedException {
        SavedImagesActivity activity = Robolectric.buildActivity(SavedImagesActivity.class).setup().visible().get();
        GridView grid = activity.findViewById(R.id.gridView);
        // The query runs off the main thread, so this polls up to 200 times with a real 10 ms
        // sleep (about 2 s). Each round idles the main looper to run whatever the query posts
        // back, and a grid still without an adapter fails the assert below.
        for (int i = 0; i < 200 && grid.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(grid.getAdapter());
        return activity;
    }

    @Test
    public void listsOwnPicturesNewestFirstAndDeletes() throws Exception {
        // The activity is only created, not set up, to read the app name, which is the folder the
        // screen lists from.
        String app = Robolectric.buildActivity(SavedImagesActivity.class).get().getString(R.string.app_name);
        File older = savePicture(app, "a.png", 1_000_000_000_000L);
        File newer = savePicture(app, "b.png", 1_500_000_000_000L);
        // This is the newest file of all, but it sits in another folder, so it must not appear.
        savePicture("Other", "c.png", 1_600_000_000_000L);

        SavedImagesActivity activity = openCreation();
        GridView grid = activity.findViewById(R.id.gridView);
        ListAdapter adapter = grid.getAdapter();
        assertEquals(2, adapter.getCount());
        assertEquals(newer.getAbsolutePath(), adapter.getItem(0));
        assertEquals(older.getAbsolutePath(), adapter.getItem(1));
        // The hasData label stays hidden while the grid has items.
        assertEquals(View.GONE, activity.findViewById(R.id.hasData).getVisibility());

        View cell = adapter.getView(0, null, grid);
        // Cell 0 holds the newest file, so its path is the one passed to the share screen.
        cell.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(SharePhotoActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(newer.getAbsolutePath(), share.getStringExtra("imagePath"));

        // Deleting goes through a confirm dialog, whose delete button removes the file from disk,
        // drops it from the adapter and closes the dialog.
        cell.findViewById(R.id.deleteButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.delete).performClick();
        assertFalse(newer.exists());
        assertEquals(1, adapter.getCount());
        assertEquals(older.getAbsolutePath(), adapter.getItem(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyCreationShowsLabel() throws Exception {
        SavedImagesActivity activity = openCreation();
        assertEquals(0, ((GridView) activity.findViewById(R.id.gridView)).getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hasData).getVisibility());
    }

    @Test
    public void shareScreenShowsAndSharesThePicture() throws Exception {
        File picture = savePicture("Shared", "s.png", 1_000_000_000_000L);
        SharePhotoActivity activity = Robolectric.buildActivity(SharePhotoActivity.class,
                new Intent().putExtra("imagePath", picture.getAbsolutePath())).setup().visible().get();
        assertNotNull(((ImageView) activity.findViewById(R.id.mainImageView)).getDrawable());
        View frame = activity.findViewById(R.id.viewGroupShare);
        // The frame is 320 wide and a sixth shorter, using integer division: 320 - 53 = 267.
        assertEquals(320, frame.getLayoutParams().width);
        assertEquals(320 - 320 / 6, frame.getLayoutParams().height);

        Toolbar toolbar = activity.findViewById(R.id.shareToolBar);
        // The menu item is passed straight to onOptionsItemSelected instead of tapping the
        // toolbar.
        activity.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_share_image));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT, and its stream is a
        // file Uri of the picture.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(picture), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
