/*
 * Runs Splash against a MockWebServer that answers /ads/ with the given response and everything
 * else with an empty list. Every outcome must start MainActivity and finish the splash. Valid
 * codes should leave an interstitial loaded and the codes stored; a server error, pub "error" or a
 * status other than OK should leave none.
 */
package app

import android.content.Intent
import app.ads.AdManager
import com.oscarmendez.comidasperuanas.activities.MainActivity
import com.oscarmendez.comidasperuanas.activities.Splash
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private fun codesJson(pub: String) = """{"status":"OK","codes":{"pub":"$pub","interstitialId":"i"}}"""

    private fun startSplash(answer: MockResponse): Splash {
        // interstitialAd is static, so an ad from an earlier run is cleared first.
        AdManager.interstitialAd = null
        val server = serve { if (it.path!!.startsWith("/ads/")) answer else MockResponse().setBody("[]") }
        try {
            val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
            val started: Intent = waitFor { shadowOf(splash).nextStartedActivity }
            assertEquals(MainActivity::class.java.name, started.component!!.className)
            assertTrue(splash.isFinishing)
            return splash
        } finally {
            // The server shuts down in finally, so a failed check still frees the port for the
            // next startSplash.
            server.shutdown()
        }
    }

    @Test
    fun codesLoadedThenInterstitialThenMain() {
        startSplash(MockResponse().setBody(codesJson("pub-1")))
        assertNotNull(AdManager.interstitialAd)
        assertEquals("pub-1", AdManager.adUnit.pub)
    }

    @Test
    fun failuresGoToMainWithoutInterstitial() {
        startSplash(MockResponse().setResponseCode(500))
        assertNull(AdManager.interstitialAd)
        startSplash(MockResponse().setBody(codesJson("error")))
        assertNull(AdManager.interstitialAd)
        startSplash(MockResponse().setBody(codesJson("pub-1").replace("OK", "DENIED")))
        assertNull(AdManager.interstitialAd)
    }
}
