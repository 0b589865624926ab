/*
 * Receives interstitial load results from the ads SDK: s stores the loaded ad in
 * AdManager.interstitialAd, and r clears it. When the callback was created for the splash screen,
 * both outcomes mark the ad step done. If the splash already allows it, both also open
 * MainActivity and finish the splash activity, so navigation does not depend on the load
 * succeeding.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import adsdk.LoadFailure;

import com.google.android.gms.internal.ads.d11;
import com.oscarmendez.comidasperuanas.activities.MainActivity;

import interstitial.Interstitial;

import kotlin.jvm.internal.Intrinsics;

import model.AdCodes;
import splash.SplashState;

public final class InterstitialLoadCallback extends d11 {
    /**
     * True only for the splash-screen request; reloads from showInterstitial pass false and only
     * update the stored ad.
     */
    public final boolean navigateToMain;

    public InterstitialLoadCallback(boolean navigateToMain) {
        this.navigateToMain = navigateToMain;
    }

    @Override
    public final void s(Object loadedAd) {
        Interstitial interstitialAd = (Interstitial) loadedAd;
        AdCodes adUnit = AdManager.adUnit;
        Intrinsics.checkNotNull(adUnit);
        Log.w("Ads", "Interstitial Loaded - Ad Unit Id: " + adUnit.getInterstitialId2());
        // Replaces any earlier ad, including one already shown, so the next showInterstitial uses
        // this one.
        AdManager.interstitialAd = interstitialAd;
        if (navigateToMain) {
            SplashState.adReady = true;
            if (SplashState.canNavigate) {
                Activity activity = SplashState.splashActivity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("splashActivity");
                    throw null;
                }
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            }
        }
    }

    @Override
    public final void r(LoadFailure adError) {
        // With the ad cleared, the next showInterstitial call requests a new load instead of
        // showing.
        AdManager.interstitialAd = null;
        if (navigateToMain) {
            SplashState.adReady = true;
            if (SplashState.canNavigate) {
                Activity activity = SplashState.splashActivity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("splashActivity");
                    throw null;
                }
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            }
        }
    }
}
