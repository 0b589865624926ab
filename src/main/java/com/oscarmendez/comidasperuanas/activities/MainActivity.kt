/*
 * Main screen: it stores the stream URL in AppState, gives AdManager a RadioHolder, binds
 * RadioService on each radio press, and fetches the content list on a worker thread to fill the
 * ListView.
 */
package com.oscarmendez.comidasperuanas.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaServiceConnection
import android.util.Log
import android.view.View
import android.widget.ListView
import app.ads.AdManager
import app.ui.ContentHost
import com.oscarmendez.comidasperuanas.R
import com.oscarmendez.comidasperuanas.player.RadioService
import com.oscarmendez.comidasperuanas.utils.APIService
import model.StreamConfig
import radio.RadioHolder
import state.AppState

/** The content list from the backend and the radio button. */
class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main)
        AppState.instance.currentStream = StreamConfig(getString(R.string.stream_url))
        val holder = RadioHolder()
        AdManager.radioConnection = holder
        // Each press binds anew; the connection plays the stream or pauses it.
        requireViewById<View>(R.id.radio).setOnClickListener {
            bindService(Intent(this, RadioService::class.java), MediaServiceConnection(holder, 0), BIND_AUTO_CREATE)
        }
        val list = requireViewById<ListView>(R.id.list)
        Thread {
            try {
                // Runs off the main thread because execute() blocks on the network; a missing body
                // becomes an empty list.
                val contents = retrofit(this).create(APIService::class.java).getContents().execute().body().orEmpty()
                // The adapter is set on the UI thread, the only thread allowed to touch views.
                runOnUiThread { list.adapter = ContentHost(this, contents) }
            } catch (e: Exception) {
                // Any network or parsing failure is only logged, and the list is left without an
                // adapter.
                Log.e("Main", "Contents not loaded", e)
            }
        }.start()
    }
}
