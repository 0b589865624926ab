/*
 * Robolectric tests of AdManager, whose fields are static and shared, so each test sets what it
 * relies on first. They cover four things: per-format flags and a single SDK start on initialize,
 * the interstitial on the fourth content opening, pausing the radio during an ad and resuming it
 * only if it was playing, and a failed load clearing the ad.
 */
package app

import adclient.SettingManager
import adsdk.LoadFailure
import android.view.View
import android.widget.FrameLayout
import app.ads.AdManager
import app.ads.InterstitialLoadCallback
import app.ui.ContentHost
import com.google.android.gms.internal.ads.cj
import com.oscarmendez.comidasperuanas.R
import com.oscarmendez.comidasperuanas.activities.MainActivity
import model.AdCodes
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import radio.RadioHolder

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private fun logged(prefix: String) = ShadowLog.getLogsForTag("Ads").count { it.msg.startsWith(prefix) }

    @Test
    fun initializeStartsOnceAndSetsFormatFlags() {
        SettingManager.getInstance().initialized = false
        // bannerId null and interstitialId "error" turn those formats off even though their second
        // ids are set, while nativeId "n" keeps native on.
        AdManager.initialize(AdCodes("pub", null, "b2", "error", "i2", "n", "n2"), app)
        waitFor { logged("Native Ad Loaded") == 1 }
        assertFalse(AdManager.bannerEnabled || AdManager.interstitialEnabled)
        assertTrue(AdManager.nativeEnabled)
        AdManager.nativeAd = null
        // A second call with other codes must update the flags and leave the cleared nativeAd
        // null. It must also not log initialization again, so only one initialization log remains.
        AdManager.initialize(AdCodes("pub", "b", "b2", "i", "i2", "error", "n2"), app)
        assertTrue(AdManager.bannerEnabled && AdManager.interstitialAvailable && AdManager.nativeEnabled)
        assertNull(AdManager.nativeAd)
        assertEquals(1, logged("Ads SDK initialization complete"))
    }

    @Test
    fun fourthContentOpeningShowsTheInterstitial() {
        AdManager.adUnit = AdCodes("pub", "b", "b2", "i", "i2", "n", "n2")
        AdManager.interstitialEnabled = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AdManager.loadInterstitial(main, false)
        waitFor { AdManager.interstitialAd }
        val title = ContentHost(main, listOf(ceviche)).getView(0, null, FrameLayout(main)).requireViewById<View>(R.id.title)
        // Each of the first three taps adds one back-stack entry without a dialog; the fourth tap
        // shows the interstitial, and showCount is expected back at 0.
        repeat(3) {
            title.performClick()
            waitFor { main.fragmentManager.backStackEntryCount == it + 1 }
            assertNull(ShadowDialog.getLatestDialog())
        }
        title.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing }
        assertEquals(0, AdManager.showCount)
    }

    @Test
    fun radioPausedWhileAnAdShowsAndPlayedAgainAfter() {
        AdManager.adUnit = AdCodes("pub", "b", "b2", "i", "i2", "n", "n2")
        val radio = registerRadio()
        RadioHolder.service = radio
        AdManager.radioConnection = RadioHolder()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        radio.play(app.getString(R.string.stream_url))
        waitFor { radio.playbackStatus == "PlaybackStatus_PLAYING" }
        // The first pass starts with the radio playing and expects playback to resume after the
        // ad. The pause() at the loop's end makes the second pass start paused and stay paused.
        for (after in listOf("PlaybackStatus_PLAYING", "PlaybackStatus_PAUSED")) {
            AdManager.interstitialAd = cj()
            AdManager.showCount = 3
            AdManager.showInterstitial(main, main)
            assertEquals("PlaybackStatus_PAUSED", radio.playbackStatus)
            ShadowDialog.getLatestDialog().dismiss()
            waitFor { radio.playbackStatus == after }
            radio.pause()
        }
    }

    @Test
    fun failedLoadClearsTheAd() {
        AdManager.interstitialAd = cj()
        InterstitialLoadCallback(false).r(LoadFailure())
        assertNull(AdManager.interstitialAd)
    }
}
