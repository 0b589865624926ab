package adlog;

import android.util.Log;

/** Stand-in for the ads SDK's logger. */
public final class AdLog {
    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void reportError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
