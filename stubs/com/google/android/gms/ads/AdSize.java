// Stand-in for the ad service's AdSize: the two sizes the app asks for, as plain constants.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
    public static final AdSize SMART_BANNER = new AdSize();
}
