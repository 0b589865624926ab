package binding;

import android.support.v4.media.MediaServiceConnection;

/** Stand-in for the app store library's connection state task: state 1 takes the binder away. */
public final class ConnectionStateTask implements Runnable {
    private final MediaServiceConnection connection;
    private final int state;

    public ConnectionStateTask(MediaServiceConnection connection, int state) {
        this.connection = connection;
        this.state = state;
    }

    @Override
    public void run() {
        if (state == 1) {
            ((RemoteServiceClient) connection.target).binder = null;
        }
    }
}
