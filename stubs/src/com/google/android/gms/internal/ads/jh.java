package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's wrapper of an app's native ad listener. */
public final class jh {
    public interface Listener {
        void onNativeAdLoaded(Object nativeAd);
    }

    public final Listener listener;

    public jh(Listener listener, int kind) {
        this.listener = listener;
    }
}
