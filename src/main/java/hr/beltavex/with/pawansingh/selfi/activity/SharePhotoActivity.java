/*
 * Shows one image, passed by path in the imagePath extra, and lets the user share it. The preview
 * frame is sized from the device width, and the share action sends the file as a stream through
 * the system chooser. Leaving the screen finishes the activity and shows an interstitial if one
 * has loaded.
 */
package hr.beltavex.with.pawansingh.selfi.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import hr.beltavex.with.pawansingh.selfi.R;
import hr.beltavex.with.pawansingh.selfi.utils.Utils;

import java.io.File;

public class SharePhotoActivity extends AppCompatActivity {
    Toolbar toolbar;
    ImageView mainImageView;
    FrameLayout viewGroupShare;
    /**
     * Path from the imagePath extra; it stays null when the extra is absent.
     */
    String mainPath;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nndf);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.intetial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(getString(R.string.banner_id));
        LinearLayout ll = (LinearLayout) findViewById(R.id.adViewShare);
        ll.addView(adView);
        AdRequest requestBanner = new AdRequest.Builder().build();
        adView.loadAd(requestBanner);

        findAllView();
        // findAllView must run first, since it looks up the toolbar installed here.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ViewGroup.LayoutParams layoutParams = viewGroupShare.getLayoutParams();
        layoutParams.width = Utils.getDeviceWidth(this);
        int deviceWidth = Utils.getDeviceWidth(this);
        // The frame is as wide as the device and five sixths as tall; for example, width 1080
        // gives 1080 - 180 = 900.
        layoutParams.height = deviceWidth - (deviceWidth / 6);
        viewGroupShare.setLayoutParams(layoutParams);
        mainPath = getIntent().getStringExtra("imagePath");
        // When the extra is absent, no image is set on the view.
        if (mainPath != null) {
            mainImageView.setImageURI(Uri.parse(mainPath));
        }

    }

    private void findAllView() {

        toolbar = (Toolbar) findViewById(R.id.shareToolBar);
        toolbar.setTitle(R.string.share_image);
        mainImageView = (ImageView) findViewById(R.id.mainImageView);
        viewGroupShare = (FrameLayout) findViewById(R.id.viewGroupShare);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mmf, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.action_share_image) {
            // Shares the same path that was loaded into the preview.
            shareImge(mainPath);
        }
        return super.onOptionsItemSelected(item);
    }

    private void shareImge(String imagePath) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");

        // Sends a file URI built from the path with a generic image MIME type, so any app that
        // accepts images can appear in the chooser.
        Uri uri = Uri.fromFile(new File(imagePath));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, "Share image using"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // The interstitial is shown only if its load, started in onCreate, has completed.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
