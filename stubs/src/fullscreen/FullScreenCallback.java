package fullscreen;

/** Stand-in for the ads SDK's full screen content callback. */
public abstract class FullScreenCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
