package adsdk;

import android.os.Handler;
import android.os.Looper;

import adclient.AdListenerBridge;

import com.google.android.gms.internal.ads.jh;

/** Stand-in for the ads SDK's native ad loader: a load answers on the main thread with a plain ad. */
public final class NativeLoader {
    private final jh nativeListener;
    private final AdListenerBridge adListener;

    NativeLoader(jh nativeListener, AdListenerBridge adListener) {
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    public void load(AdRequestSpec request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (nativeListener != null) {
                nativeListener.listener.onNativeAdLoaded(new Object());
            }
            if (adListener != null) {
                adListener.listener.onAdLoaded();
            }
        });
    }
}
