// Stand-in for the ad service's banner view: an empty view; no ad ever loads, so it shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
        // Nothing loads, so the banner takes no room.
        setVisibility(GONE);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }
}
