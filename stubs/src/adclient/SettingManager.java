package adclient;

import android.content.Context;
import android.os.RemoteException;

import adsdk.RequestSettings;

import java.util.ArrayList;

/** Stand-in for the ads SDK's settings manager: a start that completes at once and tells its listeners. */
public final class SettingManager {
    public interface Listener {
        void onInitializationComplete(Object status);
    }

    private static final SettingManager instance = new SettingManager();
    public final Object lock = new Object();
    public final Object managerLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final ArrayList<Listener> listeners = new ArrayList<>();
    public Object remoteManager;
    public final Object requestSettings = new RequestSettings();

    public static SettingManager getInstance() {
        return instance;
    }

    public Object getStatus() {
        // Listeners get a plain String here, where the ads SDK gives an InitializationStatus
        // object with each adapter's state.
        return initialized ? "initialized" : "not initialized";
    }

    public void connect(Context context) throws RemoteException {
        if (remoteManager == null) {
            remoteManager = new RemoteSettingManager();
        }
    }

    public void startInitialization(Context context) {
        ArrayList<Listener> told;
        synchronized (lock) {
            initializing = false;
            initialized = true;
            told = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Listener listener : told) {
            listener.onInitializationComplete(getStatus());
        }
    }
}
