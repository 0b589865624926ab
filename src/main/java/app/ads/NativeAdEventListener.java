package app.ads;

import android.util.Log;

import adclient.AdListenerBridge;

import kotlin.jvm.internal.Intrinsics;

import model.AdCodes;

/** Ad listener of the native loader: logs its events under the "Ads" tag. */
public final class NativeAdEventListener implements AdListenerBridge.Listener {
    public NativeAdEventListener(int kind) {
    }

    @Override
    public void onAdLoaded() {
        AdCodes adUnit = AdManager.adUnit;
        Intrinsics.checkNotNull(adUnit);
        Log.w("Ads", "Native Ad Loaded - Ad Unit Id: " + adUnit.getNativeId2());
    }
}
