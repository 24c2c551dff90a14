/*
 * Lists the images saved in the gallery folder named after the app and shows them in a grid.
 * onCreate loads banner and interstitial ads, binds the views, then starts loadCursordata. That
 * task queries MediaStore off the main thread for images whose bucket name equals the app name,
 * newest first, resolves each one to a file path and keeps only files that still exist. When it
 * finishes, it sets a SavedImageAdapter on the grid with those paths and shows the hasData message
 * when none were found. Leaving the screen shows the interstitial if it has loaded.
 */
package hr.beltavex.with.pawansingh.selfi.activity;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import hr.beltavex.with.pawansingh.selfi.R;
import hr.beltavex.with.pawansingh.selfi.adapter.SavedImageAdapter;
import hr.beltavex.with.pawansingh.selfi.utils.GallaryDataModel;

import java.io.File;
import java.util.ArrayList;

public class SavedImagesActivity extends AppCompatActivity {
    Toolbar myCreationToolBar;
    GridView gridView;
    TextView hasData;
    private InterstitialAd interstitialAd;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ddde);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.intetial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(getString(R.string.banner_id));
        LinearLayout ll = (LinearLayout) findViewById(R.id.adViewCreation);
        ll.addView(adView);
        AdRequest requestBanner = new AdRequest.Builder().build();
        adView.loadAd(requestBanner);

        findView();
        // The app name string is used as the gallery folder to search.
        new loadCursordata(getResources().getString(R.string.app_name)).execute();
    }


    private void findView() {
        myCreationToolBar = (Toolbar) findViewById(R.id.myCreationToolBar);
        myCreationToolBar.setTitle(R.string.my_creation_title);
        setSupportActionBar(myCreationToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        gridView = (GridView) findViewById(R.id.gridView);
        hasData = (TextView) findViewById(R.id.hasData);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The interstitial is shown after the activity starts finishing, and only if it has
        // already loaded.
        showAd();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    public void showAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }


    /**
     * doInBackground fills imgList on a worker thread and onPostExecute reads it on the UI thread,
     * so the list reaches the adapter only after the query is done.
     */
    class loadCursordata extends AsyncTask<Void, Void, Boolean> {
        String folderName;
        ArrayList<String> imgList;

        loadCursordata(String folderName) {
            this.folderName = folderName;
            imgList = new ArrayList<>();

        }

        @Override
        protected Boolean doInBackground(Void... arg0) {
            Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String searchParams = "bucket_display_name = ?";
            // The folder name is bound to the ? placeholder, and results are sorted by DATE_TAKEN,
            // newest first.
            Cursor cursor = getContentResolver().query(contentUri, null, searchParams, new String[]{folderName}, MediaStore.Images.Media.DATE_TAKEN + " DESC");
            cursor.moveToFirst();
            // moveToFirst returns false on an empty result, so no matching rows leaves the list
            // empty.
            if (cursor.moveToFirst()) {
                do {
                    // Each row's content URI is the images collection URI with the row's _id
                    // appended; for example, id 42 gives that URI followed by /42.
                    Uri uri = Uri.withAppendedPath(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            getImageId(cursor));
                    int titleColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DISPLAY_NAME);
                    String data_title = cursor.getString(titleColumn);
                    String path = getPathFromURI(SavedImagesActivity.this, uri);
                    new GallaryDataModel(data_title, uri.toString(), getPathFromURI(SavedImagesActivity.this, uri));
                    // Rows whose file no longer exists on disk are left out of the list.
                    File imageFile = new File(getPathFromURI(SavedImagesActivity.this, uri));
                    if (imageFile.exists()) {
                        imgList.add(path);
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {

            // The adapter is set even when the list is empty, after the empty message has been
            // made visible.
            if (imgList != null && imgList.size() > 0) {

                hasData.setVisibility(View.GONE);
            } else {

                hasData.setVisibility(View.VISIBLE);
            }
            gridView.setAdapter(new SavedImageAdapter(SavedImagesActivity.this, imgList));
        }


        private String getImageId(Cursor cursor) {
            // Reads the _id column and returns it as a decimal string, for appending to the
            // collection URI.
            int index = cursor.getColumnIndexOrThrow("_id");
            return "" + cursor.getLong(index);
        }

        /**
         * Looks up the DATA column for a single image URI and returns the first row's value. The
         * finally block closes the cursor whether or not the lookup throws.
         */
        public String getPathFromURI(Context context, Uri contentUri) {
            Cursor cursor = null;
            try {
                String[] proj = {MediaStore.Images.Media.DATA};
                cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                return cursor.getString(column_index);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }


    }


}
