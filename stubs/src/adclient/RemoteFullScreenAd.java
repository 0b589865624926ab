package adclient;

import android.os.RemoteException;

/** Stand-in for the ads SDK's remote full screen ad: it keeps the content callback. */
public final class RemoteFullScreenAd {
    public ContentCallbackBridge contentCallback;

    public void setContentCallback(ContentCallbackBridge bridge) throws RemoteException {
        contentCallback = bridge;
    }
}
