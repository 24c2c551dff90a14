package hr.beltavex.with.pawansingh.selfi.utils;

import android.content.res.Resources;

public class DisplayMetricsHandler {

    /**
     * Screen width in pixels, read from the system display metrics, so no Context is needed.
     */
    public static int getScreenWidth() {
        // Values are in pixels, not dp; divide by density for layout units.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
