package invalidation;

import android.os.IBinder;

/** Stand-in for the database library's proxy to a remote invalidation service. */
public final class InvalidationServiceProxy implements InvalidationService {
    private final IBinder remote;

    public InvalidationServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
