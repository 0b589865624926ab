/*
 * Tests the two MediaServiceConnection variants and the other kinds of SplashTask. A remote client
 * receives and loses its binder through a Handler. An invalidation client uses a local service
 * directly or wraps a remote binder in a proxy. SplashTask kinds 1 to 4 are each checked with
 * their expected results.
 */
package app

import android.content.ComponentName
import android.os.Binder
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaServiceConnection
import app.splash.SplashTask
import binding.RemoteServiceClient
import invalidation.InvalidationService
import invalidation.InvalidationServiceProxy
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import room.InvalidationClient

@RunWith(RobolectricTestRunner::class)
class ConnectionsTest {
    private val name = ComponentName("app", "Service")

    @Test
    fun remoteClientGetsAndLosesTheBinderThroughItsHandler() {
        val client = RemoteServiceClient(Handler(Looper.getMainLooper()))
        val connection = MediaServiceConnection(client)
        val binder = Binder()
        connection.onServiceConnected(name, binder)
        // Nothing arrives until the main looper runs, so delivery goes through the client's
        // handler.
        assertNull(client.binder)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(binder, client.binder)
        connection.onServiceDisconnected(name)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(client.binder)
    }

    @Test
    fun invalidationClientGetsTheLocalServiceOrAProxy() {
        val client = InvalidationClient()
        val connection = MediaServiceConnection(client, 1)
        val local = object : Binder(), InvalidationService {
            override fun asBinder() = this
        }
        // attachInterface makes queryLocalInterface return this object for Room's descriptor, so
        // the client should take it as is.
        local.attachInterface(local, "androidx.room.IMultiInstanceInvalidationService")
        connection.onServiceConnected(name, local)
        assertSame(local, client.service)
        val remote = Binder()
        // A plain Binder has no local interface, so the client is expected to wrap it in a proxy.
        connection.onServiceConnected(name, remote)
        assertSame(remote, (client.service as InvalidationServiceProxy).asBinder())
        connection.onServiceDisconnected(name)
        assertNull(client.service)
    }

    @Test
    fun splashTaskOtherBranches() {
        val value = jb.c_2()
        var received: jb.c_2? = null
        SplashTask(mb.b_2(value), 1).invoke(mb.g_2 { received = it })
        assertSame(value, received)
        val list = mutableListOf<Any>()
        assertEquals("(this Collection)", SplashTask(list, 2).invoke(list))
        assertEquals("[]", SplashTask(list, 2).invoke(mutableListOf<Any>()))
        // Worked cases: kind 3 joins "ab" and "cd" into "abcd", and kind 4 takes indices 1 to 3 of
        // "abcdef", giving "bcd".
        assertEquals("abcd", SplashTask("ab", 3).invoke("cd"))
        assertEquals("bcd", SplashTask("abcdef", 4).invoke(1..3))
    }
}
