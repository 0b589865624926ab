/*
 * Launcher screen: a worker thread runs SplashTask with this activity. onAdsCodesLoaded starts an
 * interstitial load, while onAdsCodesFailed opens MainActivity at once. SplashState records
 * whether the splash is in the foreground, so the hand-over can wait for onResume. The retrofit
 * function builds the Gson-based client used by both screens.
 */
package com.oscarmendez.comidasperuanas.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ads.AdManager
import app.splash.SplashTask
import com.oscarmendez.comidasperuanas.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import splash.SplashState

/** The backend named by the setting api_url. */
fun retrofit(context: Context): Retrofit = Retrofit.Builder()
    .baseUrl(context.getString(R.string.api_url))
    .addConverterFactory(GsonConverterFactory.create())
    .build()

/** Launcher: loads the ad codes off the main thread, then hands over to MainActivity. */
class Splash : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash)
        SplashState.splashActivity = this
        // SplashState is static, so a flag left by an earlier splash is cleared first.
        SplashState.adReady = false
        Thread { SplashTask(this, 0).invoke(null) }.start()
    }

    override fun onResume() {
        super.onResume()
        SplashState.canNavigate = true
        if (SplashState.adReady) openMain()
    }

    override fun onPause() {
        SplashState.canNavigate = false
        super.onPause()
    }

    fun getRetrofit(): Retrofit = retrofit(this)

    fun onAdsCodesLoaded() = runOnUiThread { AdManager.loadInterstitial(this, true) }

    fun onAdsCodesFailed() = runOnUiThread { openMain() }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing the splash keeps the back button in MainActivity from returning to it.
        finish()
    }
}
