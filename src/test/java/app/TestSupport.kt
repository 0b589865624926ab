package app

import android.os.Looper
import app.models.Content
import com.oscarmendez.comidasperuanas.R
import com.oscarmendez.comidasperuanas.player.RadioService
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.net.InetAddress
import java.net.URL

val app get() = RuntimeEnvironment.getApplication()

val ceviche = Content("Ceviche", listOf("http://127.0.0.1:18080/images/ceviche.png"))

/** A MockWebServer on the port of the setting api_url, answering each request through [answer]. */
fun serve(answer: (RecordedRequest) -> MockResponse) = MockWebServer().apply {
    dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest) = answer(request)
    }
    start(InetAddress.getByName("127.0.0.1"), URL(app.getString(R.string.api_url)).port)
}

/** Runs the main looper until [done] gives neither null nor false, for up to five seconds. */
fun <T : Any> waitFor(done: () -> T?): T {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        done()?.takeIf { it != false }?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

/** Plays the host's part for RadioService: its binder for bindService and the stream's media info. */
fun registerRadio(): RadioService {
    val service = Robolectric.buildService(RadioService::class.java).create().get()
    shadowOf(app).setComponentNameAndServiceForBindService(null, service.onBind(null))
    ShadowMediaPlayer.addMediaInfo(
        DataSource.toDataSource(app.getString(R.string.stream_url)), ShadowMediaPlayer.MediaInfo(60000, 0))
    return service
}
