package hr.beltavex.with.pawansingh.selfi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import hr.beltavex.with.pawansingh.selfi.R;
import hr.beltavex.with.pawansingh.selfi.utils.PlayGifView;

public class SplashActivity extends AppCompatActivity {



    private InterstitialAd interstitialAd;
    PlayGifView view;
    private Handler handler;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nndg);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.intetial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        view = (PlayGifView) findViewById(R.id.playGif);
        // Putting a gif image for just show.....
        view.setImageResource(R.drawable.selfie);

        // The ad request is sent at the start of the 6000 ms delay, so the interstitial has that
        // long to load; if it is not loaded by then, it is skipped rather than awaited.
        // The task is removed in onDestroy, so leaving the splash early opens nothing.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // MainActivity is started and the splash finished before the ad is shown, so the
                // ad appears over MainActivity and back never returns to the splash.
                startActivity(new Intent(SplashActivity.this,MainActivity.class));
                finish();
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

            }
        },6000);



    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }



}
