/*
 * Checks that the first radio button press binds RadioService and plays the configured stream, and
 * that the second press pauses it.
 */
package app

import android.view.View
import com.oscarmendez.comidasperuanas.R
import com.oscarmendez.comidasperuanas.activities.MainActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import radio.RadioHolder

@RunWith(RobolectricTestRunner::class)
class RadioTest {
    @Test
    fun pressPlaysTheStreamAndTheNextPausesIt() {
        // registerRadio makes bindService deliver this service's binder, so the press reaches this
        // instance.
        val radio = registerRadio()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val button = main.requireViewById<View>(R.id.radio)
        button.performClick()
        waitFor { radio.playbackStatus == "PlaybackStatus_PLAYING" }
        // The bound service is expected in RadioHolder.service.
        assertSame(radio, RadioHolder.service)
        assertEquals(app.getString(R.string.stream_url), radio.streamUrl)
        button.performClick()
        waitFor { radio.playbackStatus == "PlaybackStatus_PAUSED" }
    }
}
