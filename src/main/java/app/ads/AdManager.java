/*
 * Holds process-wide ad state in static fields and drives the ads SDK. initialize starts the SDK
 * at most once and records the ad codes. From those codes it decides which formats are enabled
 * and, for native ads, builds and loads a native loader. loadInterstitial requests a full-screen
 * ad, and its callback stores the result in interstitialAd and can move the splash screen on to
 * MainActivity. showInterstitial shows the stored ad only after enough calls have been counted,
 * then starts another load. The interstitial callbacks in this package read adUnit,
 * radioConnection and radioWasPlaying to pause and resume the radio around an ad.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import builders.RequestBuilder;

import com.google.android.gms.internal.ads.cj;
import com.google.android.gms.internal.ads.jh;
import com.google.android.gms.internal.ads.jk;
import com.google.android.gms.internal.ads.re;
import com.google.android.gms.internal.ads.rf;
import com.google.android.gms.internal.ads.sd;
import com.google.android.gms.internal.ads.yq;
import com.oscarmendez.comidasperuanas.activities.MainActivity;

import callbacks.AdChangeLoadAd;

import adclient.AdListenerBridge;
import adclient.ContentCallbackBridge;
import adclient.FlagStore;
import adclient.InitCallback;
import adclient.InitTask;
import adclient.RemoteFullScreenAd;
import adclient.RemoteSettingManager;
import adclient.RequestSettingsParcel;
import adclient.SettingManager;

import adlog.AdLog;

import adsdk.AdRequestSpec;
import adsdk.NativeLoader;
import adsdk.NativeLoaderBuilder;
import adsdk.RequestSettings;

import interstitial.Interstitial;

import java.util.LinkedList;

import kotlin.jvm.internal.Intrinsics;

import listeners.InitListener;

import model.AdCodes;
import radio.RadioHolder;
import splash.SplashState;

public abstract class AdManager {
    /**
     * Ad codes last passed to initialize; the callbacks call checkNotNull on it, so they depend on
     * initialize having run first.
     */
    public static AdCodes adUnit;
    public static Interstitial interstitialAd;
    public static boolean interstitialAvailable;
    public static NativeLoader nativeAd;
    public static AdRequestSpec adRequest;
    public static boolean bannerEnabled;
    public static boolean interstitialEnabled;
    public static boolean nativeEnabled;
    /**
     * Counts showInterstitial calls that did not show an ad; it is reset to 0 after each show.
     */
    public static int showCount;
    public static boolean pendingFlag;
    public static final LinkedList pendingRequests = new LinkedList<>();
    public static RadioHolder radioConnection;
    /**
     * Set by InterstitialContentCallback when it pauses the radio for an ad, so the dismiss
     * callback knows whether to resume.
     */
    public static boolean radioWasPlaying;

    /**
     * Builds the request once and reuses the same instance for every native and interstitial load.
     */
    public static AdRequestSpec getAdRequest() {
        if (adRequest == null) {
            RequestBuilder requestBuilder = new RequestBuilder(17);
            adRequest = new AdRequestSpec(requestBuilder);
        }
        return adRequest;
    }

    /** Fills in the codes that the backend sent. */
    public static void saveCodes(AdCodes codes, Context context) {
        // Delegates entirely to initialize, so SDK startup and the format flags are also handled
        // on this path.
        initialize(codes, context);
    }

    public static void initialize(AdCodes ad, Context context) {
        // Registers the init listener and starts the ads SDK only once.
        InitListener initListener = new InitListener();
        SettingManager settingManager = SettingManager.getInstance();
        boolean startNow = false;
        synchronized (settingManager.lock) {
            // Three cases under the lock: if startup is in progress, the listener is queued. If it
            // has never started, this call claims the start by setting initializing. If it is
            // already done, the status is only queried.
            if (settingManager.initializing) {
                settingManager.listeners.add(initListener);
            } else if (!settingManager.initialized) {
                settingManager.initializing = true;
                settingManager.listeners.add(initListener);
                startNow = true;
            } else {
                settingManager.getStatus();
            }
        }
        // Only the thread that claimed the start goes on to connect; every other caller goes
        // straight to the ad-code handling below.
        if (startNow) {
            synchronized (settingManager.managerLock) {
                try {
                    settingManager.connect(context);
                    ((RemoteSettingManager) settingManager.remoteManager).registerInitCallback(new InitCallback(settingManager));
                    ((RemoteSettingManager) settingManager.remoteManager).setAdapterFactory(new jk());
                    RequestSettings requestSettings = (RequestSettings) settingManager.requestSettings;
                    if (requestSettings.childDirectedTag != -1 || requestSettings.underAgeTag != -1) {
                        // A failure to send the request settings is logged, and startup continues.
                        try {
                            ((RemoteSettingManager) settingManager.remoteManager).setRequestSettings(new RequestSettingsParcel(requestSettings));
                        } catch (RemoteException e) {
                            AdLog.warn("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }
                sd.a(context);
                // Picks where startInitialization runs: one of two executors, or else the calling
                // thread. Both executor paths also need the sd.J8 flag; when neither check passes,
                // initialization runs synchronously here.
                if ((Boolean) re.a.j() && (Boolean) FlagStore.instance.values.read(sd.J8)) {
                    AdLog.info("Initializing on bg thread");
                    yq.a.execute(new InitTask(settingManager, context, 0));
                } else if ((Boolean) re.b.j() && (Boolean) FlagStore.instance.values.read(sd.J8)) {
                    yq.b.execute(new InitTask(settingManager, context, 1));
                } else {
                    AdLog.info("Initializing on calling thread");
                    settingManager.startInitialization(context);
                }
            }
        }
        // Stored even when the SDK start was skipped, so a later call replaces the codes and
        // recomputes the flags.
        adUnit = ad;
        Intrinsics.checkNotNull(ad);
        Log.w("Ads", "Publisher: " + ad.getPub());

        Intrinsics.checkNotNull(adUnit);
        Log.w("Ads", "Banner Ad Unit Id: " + adUnit.getBannerId2());
        Intrinsics.checkNotNull(adUnit);
        Log.w("Ads", "Interstitial Ad Unit Id: " + adUnit.getInterstitialId2());
        Intrinsics.checkNotNull(adUnit);
        Log.w("Ads", "Native Ad Unit Id: " + adUnit.getNativeId2());

        Intrinsics.checkNotNull(adUnit);
        // A format counts as enabled only when its id is non-null and not the literal "error"; for
        // example, a banner id of "error" leaves bannerEnabled false.
        boolean hasBanner = adUnit.getBannerId() != null;
        if (hasBanner) {
            Intrinsics.checkNotNull(adUnit);
            hasBanner = !Intrinsics.areEqual(adUnit.getBannerId(), "error");
        }
        bannerEnabled = hasBanner;
        Intrinsics.checkNotNull(adUnit);
        boolean hasInterstitial = adUnit.getInterstitialId() != null;
        if (hasInterstitial) {
            Intrinsics.checkNotNull(adUnit);
            hasInterstitial = !Intrinsics.areEqual(adUnit.getInterstitialId(), "error");
        }
        interstitialEnabled = hasInterstitial;
        interstitialAvailable = hasInterstitial;
        Intrinsics.checkNotNull(adUnit);
        // When the native id is null or "error", nativeEnabled keeps its previous value and no
        // loader is built.
        boolean hasNative = adUnit.getNativeId() != null;
        if (hasNative) {
            Intrinsics.checkNotNull(adUnit);
            if (Intrinsics.areEqual(adUnit.getNativeId(), "error")) {
                return;
            }
            nativeEnabled = true;
            Intrinsics.checkNotNull(adUnit);
            NativeLoaderBuilder builder = new NativeLoaderBuilder(context, adUnit.getNativeId());
            AdChangeLoadAd adChangeLoadAd = new AdChangeLoadAd(11);
            // Each builder setup call has its own try, so one failed remote call is logged and the
            // remaining steps still run before build.
            try {
                builder.remote.addNativeAdListener(new jh(adChangeLoadAd, 1));
            } catch (RemoteException e) {
                AdLog.error("Failed to add google native ad listener", e);
            }
            NativeAdEventListener nativeAdEventListener = new NativeAdEventListener(0);
            try {
                builder.remote.setAdListener(new AdListenerBridge(nativeAdEventListener));
            } catch (RemoteException e) {
                AdLog.error("Failed to set AdListener.", e);
            }

            try {
                builder.remote.setNativeAdOptions(new rf(4, false, -1, false, 1, null, false, 0, 0, false));
            } catch (RemoteException e) {
                AdLog.error("Failed to specify native ad options", e);
            }
            // Loading starts at once; loaded native ads reach the AdChangeLoadAd handler
            // registered above.
            nativeAd = builder.build();
            AdRequestSpec request = getAdRequest();
            if (request != null) {
                Intrinsics.checkNotNull(nativeAd);
                nativeAd.load(request);
            }
        }
    }

    /**
     * navigateToMain marks the splash-screen call. Whether the ad loads, fails or interstitials
     * are disabled, the splash is told that the ad step is done.
     */
    public static void loadInterstitial(Context context, boolean navigateToMain) {
        AdCodes adUnit = AdManager.adUnit;
        String interstitialId = null;
        if (adUnit != null) {
            // The id is read from adUnit on each call, so codes from a later initialize take
            // effect on the next load.
            interstitialId = adUnit.getInterstitialId();
        }
        AdRequestSpec adRequest = getAdRequest();
        if (interstitialEnabled) {
            Intrinsics.checkNotNull(interstitialId);
            Intrinsics.checkNotNull(adRequest);
            Interstitial.load(context, interstitialId, adRequest, new InterstitialLoadCallback(navigateToMain));
        } else if (navigateToMain) {
            // Navigation happens here only if canNavigate is already true; otherwise only adReady
            // is recorded.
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

    public static void showInterstitial(Activity activity, Context context) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // An ad is shown only after at least three counted calls. For example, with an ad loaded,
        // calls 1 to 3 raise showCount to 3 and call 4 shows it.
        if (interstitialAd != null && showCount >= 3) {
            InterstitialContentCallback interstitialContentCallback = new InterstitialContentCallback();
            // The content callback is attached through the remote ad held by the loaded object, so
            // the radio pause and resume hooks fire around this show.
            cj loadedAd = (cj) interstitialAd;
            try {
                RemoteFullScreenAd remoteAd = loadedAd.c;
                if (remoteAd != null) {
                    remoteAd.setContentCallback(new ContentCallbackBridge(interstitialContentCallback));
                }
            } catch (RemoteException e) {
                AdLog.reportError("#007 Could not call remote method.", e);
            }
            // A new load starts right after showing; interstitialAd still refers to the shown ad
            // until the load callback replaces it.
            interstitialAd.show(activity);
            loadInterstitial(context, false);
            showCount = 0;
            return;
        }
        if (interstitialEnabled) {
            // With no ad loaded, a load is requested and the call is still counted, so showCount
            // can reach 3 before any ad arrives.
            if (interstitialAd == null) {
                loadInterstitial(context, false);
            }
            showCount++;
        }
    }

}
