package splash;

import android.app.Activity;

/**
 * adReady: the ad step is done. canNavigate: the splash is in the foreground. Whichever comes
 * second hands over to MainActivity.
 */
public final class SplashState {
    public static boolean adReady;
    public static boolean canNavigate;
    public static Activity splashActivity;
}
