package adclient;

import android.content.Context;

/** Stand-in for the ads SDK's background init task: runs the manager's start. */
public final class InitTask implements Runnable {
    private final SettingManager manager;
    private final Context context;

    public InitTask(SettingManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.startInitialization(context);
    }
}
