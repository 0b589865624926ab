package adclient;

import fullscreen.FullScreenCallback;

/** Stand-in for the ads SDK's bridge to an app's full screen content callback. */
public final class ContentCallbackBridge {
    public final FullScreenCallback callback;

    public ContentCallbackBridge(FullScreenCallback callback) {
        this.callback = callback;
    }
}
