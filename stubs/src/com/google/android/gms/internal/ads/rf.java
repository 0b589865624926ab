package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's native ad options parcel. */
public final class rf {
    public rf(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
              int swipeGestureDirection, boolean tapsAllowed) {
    }
}
