package adsdk;

import android.content.Context;
import android.os.RemoteException;

import adclient.AdListenerBridge;

import com.google.android.gms.internal.ads.jh;
import com.google.android.gms.internal.ads.rf;

/** Stand-in for the ads SDK's native ad loader builder. */
public final class NativeLoaderBuilder {
    public final Remote remote = new Remote();

    public NativeLoaderBuilder(Context context, String adUnitId) {
    }

    public NativeLoader build() {
        return new NativeLoader(remote.nativeListener, remote.adListener);
    }

    public static final class Remote {
        jh nativeListener;
        AdListenerBridge adListener;

        public void addNativeAdListener(jh listener) throws RemoteException {
            nativeListener = listener;
        }

        public void setAdListener(AdListenerBridge bridge) throws RemoteException {
            adListener = bridge;
        }

        /**
         * The options are dropped, so loaders built here ignore the image and AdChoices settings
         * the SDK applies.
         */
        public void setNativeAdOptions(rf options) throws RemoteException {
        }
    }
}
