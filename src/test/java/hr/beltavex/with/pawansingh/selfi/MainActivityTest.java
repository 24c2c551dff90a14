/*
 * Drives MainActivity under Robolectric. Each test taps a button and checks which activity comes
 * next; for the Start button it also answers the gallery pick with a chosen result. A picked
 * picture that decodes is expected to land in the static Utils.editBitmap and open CropActivity. A
 * cancelled or undecodable pick should start nothing, leave the bitmap null and show a toast. The
 * creations button should open SavedImagesActivity.
 */
package hr.beltavex.with.pawansingh.selfi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import hr.beltavex.with.pawansingh.selfi.activity.CropActivity;
import hr.beltavex.with.pawansingh.selfi.activity.MainActivity;
import hr.beltavex.with.pawansingh.selfi.activity.SavedImagesActivity;
import hr.beltavex.with.pawansingh.selfi.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import standin.host.PicturesMediaProvider;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    MainActivity activity;

    @Before
    public void setUp() {
        // The static bitmap is cleared before every test, so the assertNull on it reflects only
        // the current test's picks.
        Utils.editBitmap = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps Start and answers the gallery's pick with the given result. */
    private void pick(int resultCode, Intent data) {
        activity.findViewById(R.id.startButton).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The pick intent is also queued as a plain started activity; popping it here means later
        // getNextStartedActivity calls see only what handling the result starts.
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(pick.intent, resultCode, data);
    }

    @Test
    public void pickedPhotoReachesCropThroughEditBitmap() throws IOException {
        Robolectric.setupContentProvider(PicturesMediaProvider.class, "media");
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The provider lists the public Pictures folder at query time, so the photo must exist
        // there before the query runs.
        pictures.mkdirs();
        File photo = new File(pictures, "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery answers with the media store's address of the picked picture.
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        long id;
        // Finds the row id by file path, using the "column = ?" selection form the provider
        // accepts.
        try (Cursor row = activity.getContentResolver().query(images, new String[]{"_id"}, "_data = ?",
                new String[]{photo.getAbsolutePath()}, null)) {
            row.moveToFirst();
            id = row.getLong(0);
        }
        // The address ends in that id, which the provider's openFile uses to find the file.
        pick(Activity.RESULT_OK, new Intent().setData(ContentUris.withAppendedId(images, id)));

        // 40 and 30 match the bitmap written earlier, which shows the picked file itself was
        // decoded.
        assertEquals(40, Utils.editBitmap.getWidth());
        assertEquals(30, Utils.editBitmap.getHeight());
        assertEquals(CropActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelledOrUndecodablePickStartsNothing() throws IOException {
        // A cancelled pick carries no data intent.
        pick(Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A text file behind a file address opens fine but decodes to no bitmap, which takes the
        // undecodable branch.
        File text = new File(activity.getCacheDir(), "note.txt");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("not a picture".getBytes());
        }
        pick(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(text)));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(Utils.editBitmap);
        assertEquals("Unable to open the picture", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myCreationOpensSavedPictures() {
        activity.findViewById(R.id.myCreationButton).performClick();
        assertEquals(SavedImagesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
