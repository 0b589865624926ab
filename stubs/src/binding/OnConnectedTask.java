package binding;

import android.os.IBinder;
import android.support.v4.media.MediaServiceConnection;

/** Stand-in for the app store library's task that hands a connected binder to its client. */
public final class OnConnectedTask implements Runnable {
    private final MediaServiceConnection connection;
    private final IBinder binder;

    public OnConnectedTask(MediaServiceConnection connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public void run() {
        ((RemoteServiceClient) connection.target).binder = binder;
    }
}
