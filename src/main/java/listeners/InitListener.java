package listeners;

import android.util.Log;

import adclient.SettingManager;

/** Told once when the ads SDK has started. */
public final class InitListener implements SettingManager.Listener {
    @Override
    public void onInitializationComplete(Object status) {
        Log.w("Ads", "Ads SDK initialization complete: " + status);
    }
}
