/*
 * Stores int and string values under keys in a single private SharedPreferences file and reads
 * ints back. Each call looks the file up by name again, and writes go through apply(), so a new
 * value can be read at once while the disk write happens in the background.
 */
package hr.beltavex.with.pawansingh.selfi.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small SharedPreferences helper; every value lives in one preferences file of the app.
 */
public class PreferenceUtil {
    private static final String PREFS = "selfi_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void save(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void save(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        // A missing key reads as 0, so a caller that must tell "never saved" from a stored 0
        // checks contain first.
        return getInt(context, key, 0);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static boolean contain(Context context, String key) {
        return prefs(context).contains(key);
    }
}
