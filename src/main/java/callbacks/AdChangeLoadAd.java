package callbacks;

import android.util.Log;

import com.google.android.gms.internal.ads.jh;

/** Native ad listener of the native loader: logs each native ad it is given under the "Ads" tag. */
public final class AdChangeLoadAd implements jh.Listener {
    public AdChangeLoadAd(int kind) {
    }

    @Override
    public void onNativeAdLoaded(Object nativeAd) {
        Log.w("Ads", "Native Ad Changed: " + nativeAd);
    }
}
