package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsdk.AdRequestSpec;

import com.google.android.gms.internal.ads.cj;
import com.google.android.gms.internal.ads.d11;

/** Stand-in for the ads SDK's interstitial ad: a load answers on the main thread with an ad. */
public abstract class Interstitial {
    public static void load(Context context, String adUnitId, AdRequestSpec request, d11 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.s(new cj()));
    }

    public abstract void show(Activity activity);
}
