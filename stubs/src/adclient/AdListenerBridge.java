package adclient;

/** Stand-in for the ads SDK's bridge to an app's ad listener. */
public final class AdListenerBridge {
    public interface Listener {
        void onAdLoaded();
    }

    public final Listener listener;

    public AdListenerBridge(Listener listener) {
        this.listener = listener;
    }
}
