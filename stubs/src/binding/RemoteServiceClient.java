package binding;

import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

/** Stand-in for the app store library's remote service client: its handler, its logger and the bound binder. */
public class RemoteServiceClient {
    public final Logger logger = new Logger();
    private final Handler handler;
    public IBinder binder;

    public RemoteServiceClient(Handler handler) {
        this.handler = handler;
    }

    public Handler getHandler() {
        return handler;
    }

    public static final class Logger {
        public void info(String format, Object... args) {
            Log.i("RemoteServiceClient", String.format(format, args));
        }
    }
}
