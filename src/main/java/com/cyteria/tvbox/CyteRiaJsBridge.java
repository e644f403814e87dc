package com.cyteria.tvbox;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.webkit.JavascriptInterface;

/**
 * Javascript bridge exposed to the web page via <code>JavascriptInterface</code>.
 *
 * <p>Offers the auto-start preference and basic device information.
 */
public class CyteRiaJsBridge {

    private static final String PREFS_NAME = "CyteRiaPrefs";

    private final Context context;

    public CyteRiaJsBridge(Context context) {
        // The application context is kept rather than the caller's, so the bridge does not hold an
        // Activity alive after it is destroyed.
        this.context = context.getApplicationContext();
    }

    /** Stores the auto-start preference. */
    @JavascriptInterface
    public void setAutoStart(boolean enabled) {
        try {
            SharedPreferences prefs =
                    context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            // apply() writes to disk in the background, but a following getAutoStart already sees
            // the new value.
            prefs.edit().putBoolean("auto_start", enabled).apply();
        } catch (Exception e) {
            // Failures to store the preference are ignored.
        }
    }

    /** Returns the current auto-start preference (defaults to true). */
    @JavascriptInterface
    public boolean getAutoStart() {
        try {
            SharedPreferences prefs =
                    context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            return prefs.getBoolean("auto_start", true);
        } catch (Exception e) {
            // Returning true on failure matches the default below, so an unreadable preference
            // behaves like an unset one.
            return true;
        }
    }

    /** Returns a short descriptor of the device (manufacturer + model). */
    @JavascriptInterface
    public String getDeviceModel() {
        try {
            return Build.MANUFACTURER + " " + Build.MODEL;
        } catch (Exception e) {
            return "unknown";
        }
    }

    /** Returns the Android SDK level of the running system. */
    @JavascriptInterface
    public int getAndroidVersion() {
        return Build.VERSION.SDK_INT;
    }
}
