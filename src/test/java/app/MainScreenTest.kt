/*
 * Robolectric tests of the main screen against a MockWebServer that answers /contents with one
 * content and every other path with a small PNG. firstRow waits for the worker thread to set the
 * adapter and lays out the rows. A title tap should put a ContentFragment on the back stack. An
 * image tap should start a chooser for an ACTION_SEND intent carrying the title.
 */
package app

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import app.fragments.ContentFragment
import com.oscarmendez.comidasperuanas.R
import com.oscarmendez.comidasperuanas.activities.MainActivity
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * A real 8-by-8 PNG, so the image served for ceviche's URL can be decoded.
     */
    private val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
    private val server = serve {
        if (it.path == "/contents") MockResponse().setBody("""[{"title":"Ceviche","images":["${ceviche.images[0]}"]}]""")
        else MockResponse().setBody(Buffer().write(png.toByteArray()))
    }

    @After
    fun stop() = server.shutdown()

    private fun firstRow(): Pair<MainActivity, View> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.requireViewById<ListView>(R.id.list)
        waitFor { list.adapter }
        // Robolectric lays out no list rows by itself; populateItems creates them so that
        // getChildAt(0) is the first row.
        shadowOf(list).populateItems()
        return main to list.getChildAt(0)
    }

    @Test
    fun rowTapShowsTheContentOnTheBackStack() {
        val (main, row) = firstRow()
        row.requireViewById<View>(R.id.title).performClick()
        val fragment = waitFor { main.fragmentManager.findFragmentByTag("ContentFragment") as ContentFragment? }
        assertEquals(1, main.fragmentManager.backStackEntryCount)
        assertEquals("Ceviche", fragment.view!!.requireViewById<TextView>(R.id.title).text)
    }

    @Test
    fun imageTapSharesTheFirstImageWithTheTitle() {
        val (main, row) = firstRow()
        row.requireViewById<View>(R.id.image).performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Intent.createChooser stores the wrapped share intent under EXTRA_INTENT.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Ceviche", share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
