package invalidation;

import android.os.IInterface;

/** Stand-in for the database library's multi-instance invalidation service interface. */
public interface InvalidationService extends IInterface {
}
