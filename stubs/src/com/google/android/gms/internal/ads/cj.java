package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.AlertDialog;

import adclient.RemoteFullScreenAd;

import fullscreen.FullScreenCallback;

import interstitial.Interstitial;

/** Stand-in for the ads SDK's interstitial: shows a plain dialog and drives the content callback. */
public final class cj extends Interstitial {
    public final RemoteFullScreenAd c = new RemoteFullScreenAd();

    @Override
    public void show(Activity activity) {
        FullScreenCallback callback = c.contentCallback == null ? null : c.contentCallback.callback;
        new AlertDialog.Builder(activity)
                .setMessage("Advertisement")
                .setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> {
                    if (callback != null) {
                        callback.onAdDismissedFullScreenContent();
                    }
                })
                .show();
        // The ads SDK reports this once its ad activity opens; this stub reports it inside show,
        // before returning.
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }
}
