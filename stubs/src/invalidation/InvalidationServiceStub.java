package invalidation;

import android.os.IBinder;

/** Stand-in for the database library's invalidation service stub. */
public final class InvalidationServiceStub {
    public static int transactionCode = IBinder.FIRST_CALL_TRANSACTION;
}
