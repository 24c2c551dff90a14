/*
 * Shows the bitmap held in the shared static Utils.editBitmap in a square crop view, with a banner
 * ad and an interstitial ad. The crop menu action replaces Utils.editBitmap with the cropped image
 * and opens CroppedPhotoActivity for a result. When that returns RESULT_OK, ImageEditActivity
 * starts in a fresh task. Utils.editBitmap must be set before this screen opens. The interstitial
 * is requested in onCreate and is shown on back or crop only if it has loaded by then.
 */
package hr.beltavex.with.pawansingh.selfi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import cropimages.main.cropper.view.ImageCropView;

import hr.beltavex.with.pawansingh.selfi.R;
import hr.beltavex.with.pawansingh.selfi.utils.Utils;

public class CropActivity extends AppCompatActivity {
    Toolbar cropToolbar;
    ImageCropView imageCropView;
    /**
     * While false, crop taps only show a toast; each accepted crop sets it false and a delayed
     * task sets it back to true 4000 ms later.
     */
    boolean isclick = true;
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.nnda);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.intetial_id));
        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);
        // Create an ad.
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(getString(R.string.banner_id));
        // The banner is built in code and added to this container, so the layout must hold a
        // LinearLayout with id adViewCrop.
        LinearLayout ll = (LinearLayout) findViewById(R.id.adViewCrop);
        ll.addView(adView);
        // Start loading the ad so it is ready for display later.
        AdRequest requestBanner = new AdRequest.Builder().build();

        adView.loadAd(requestBanner);


        // findView assigns cropToolbar and imageCropView, so it must run before
        // setSupportActionBar and the crop-view calls below, which would otherwise get null.
        findView();
        setSupportActionBar(cropToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Both arguments get the same value, so the crop frame is always 1:1. For example, a
        // 1080-wide device gives (700,700) and a 480-wide one gives (480,480).
        int ratio=Utils.getDeviceWidth(CropActivity.this);
        if(ratio>700)
            ratio=700;
        imageCropView.setAspectRatio(ratio,ratio);
        // Without a bitmap the crop view stays empty and only a toast reports it.
        if(Utils.editBitmap!= null) {
            imageCropView.setImageBitmap(Utils.editBitmap);
        }else {
            Toast.makeText(CropActivity.this,"Selected Bitmap Null",Toast.LENGTH_LONG).show();
        }
    }

    private void findView() {

        cropToolbar = (Toolbar) findViewById(R.id.cropToolbar);
        cropToolbar.setTitle(R.string.crop_title);

        imageCropView = (ImageCropView) findViewById(R.id.imageCropView);
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity first, and the interstitial is shown after
        // that only if it has finished loading.
        super.onBackPressed();
        if(interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mmone, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow goes through onBackPressed, so it gets the same finish and ad
        // behaviour as the back key.
        if(id== android.R.id.home){
            onBackPressed();
        }else if(id==R.id.cropid) {
            if (isclick) {
                isclick = false;
                // Overwrites the shared bitmap so that CroppedPhotoActivity reads the cropped
                // image rather than the original.
                Utils.editBitmap = imageCropView.getCroppedImage();

                Intent i=new Intent(CropActivity.this,CroppedPhotoActivity.class);
                startActivityForResult(i,30000);
                if(interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                // Runs on the main thread after 4000 ms. For example, a tap at 0 s is accepted, a
                // tap at 2 s shows "Wait...", and a tap at 5 s is accepted again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isclick = true;
                    }
                }, 4000);
            } else {
                Toast.makeText(this, "Wait...", Toast.LENGTH_SHORT).show();
            }
        }
        // The superclass result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 30000 with RESULT_OK acts. NEW_TASK plus CLEAR_TASK empties the task,
        // so back from ImageEditActivity does not return to this screen.
        if(requestCode==30000 && resultCode==RESULT_OK) {

            Intent intent = new Intent(getApplicationContext(), ImageEditActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }
}
