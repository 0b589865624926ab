/*
 * Pauses the radio while an interstitial covers the screen and resumes it afterwards. On show, it
 * stops the player if the service is loading or playing, and records that in
 * AdManager.radioWasPlaying. On dismiss, it replays the service's stream URL only when that flag
 * is set, then clears it. Both events log the interstitial unit id and need AdManager.adUnit to be
 * set.
 */
package app.ads;

import android.util.Log;

import com.oscarmendez.comidasperuanas.player.RadioService;

import fullscreen.FullScreenCallback;

import kotlin.jvm.internal.Intrinsics;

import model.AdCodes;
import radio.RadioHolder;

public final class InterstitialContentCallback extends FullScreenCallback {
    @Override
    public final void onAdShowedFullScreenContent() {
        boolean playing = false;
        // Any exception, including one from a null RadioHolder.service, is caught and leaves
        // playing false, so a pause that failed is not resumed later.
        try {
            if (AdManager.radioConnection != null) {
                RadioService radioService = RadioHolder.service;
                boolean isLoadingMedia = radioService.playbackStatus.equals("PlaybackStatus_LOADING");
                boolean isPlayingMedia = radioService.playbackStatus.equals("PlaybackStatus_PLAYING");
                if (isLoadingMedia || isPlayingMedia) {
                    radioService.player.setPlaying(false);
                    playing = true;
                }
            }
        } catch (Exception e) {
            // service not ready; nothing to pause
        }
        // Written on every show, so a stale true left by an earlier ad is replaced.
        AdManager.radioWasPlaying = playing;
        AdCodes adUnit = AdManager.adUnit;
        Intrinsics.checkNotNull(adUnit);
        Log.w("Ads", "Interstitial Showed Full Screen Content - Ad Unit Id: " + adUnit.getInterstitialId2());
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        if (AdManager.radioWasPlaying) {
            if (AdManager.radioConnection != null) {
                RadioService radioService = RadioHolder.service;
                if (radioService != null) {
                    String str = radioService.streamUrl;
                    if (str != null) {
                        radioService.play(str);
                    }
                }
            }
            // Cleared even when the service or URL is missing, so resuming is tried only once per
            // ad.
            AdManager.radioWasPlaying = false;
        }
        AdCodes adUnit = AdManager.adUnit;
        Intrinsics.checkNotNull(adUnit);
        Log.w("Ads", "Interstitial Dismissed Full Screen Content - Ad Unit Id: " + adUnit.getInterstitialId2());
    }
}
