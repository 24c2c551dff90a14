/*
 * Starts the editing flow: the start button opens the system image picker, and the picked image is
 * decoded in full into a Bitmap and left in the static Utils.editBitmap before CropActivity opens;
 * any other click opens SavedImagesActivity.
 */
package hr.beltavex.with.pawansingh.selfi.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import hr.beltavex.with.pawansingh.selfi.R;
import hr.beltavex.with.pawansingh.selfi.utils.Utils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Home screen: "Start" picks a photo from the gallery and hands it to the crop screen through
 * Utils.editBitmap; "My Creation" opens the saved pictures.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code matched in onActivityResult to recognise the picker's answer.
     */
    static final int PICK_IMAGE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nndb);
        findViewById(R.id.startButton).setOnClickListener(this);
        findViewById(R.id.myCreationButton).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.startButton) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, PICK_IMAGE);
        } else {
            startActivity(new Intent(this, SavedImagesActivity.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick leaves the screen as it is.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Bitmap bitmap = null;
        // The stream is closed by try-with-resources; an address that cannot be opened throws
        // FileNotFoundException, an IOException, which is only logged.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null covers both a failed open and data BitmapFactory cannot decode.
        if (bitmap == null) {
            Toast.makeText(this, "Unable to open the picture", Toast.LENGTH_LONG).show();
            return;
        }
        // Passed through the static field rather than the intent; ImageEditActivity reads it in
        // onCreate.
        Utils.editBitmap = bitmap;
        startActivity(new Intent(this, CropActivity.class));
    }
}
