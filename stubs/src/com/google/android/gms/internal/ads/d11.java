package com.google.android.gms.internal.ads;

import adsdk.LoadFailure;

/** Stand-in for the ads SDK's interstitial load callback: s on a loaded ad, r on a failure. */
public abstract class d11 {
    public abstract void s(Object loadedAd);

    public abstract void r(LoadFailure failure);
}
