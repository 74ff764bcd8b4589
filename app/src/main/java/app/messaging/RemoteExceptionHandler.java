/*
 * Swallows runtime exceptions caused by a dead remote object or an oversized binder transaction,
 * and rethrows every other one unchanged.
 */
package app.messaging;

import android.os.DeadObjectException;
import android.os.TransactionTooLargeException;

public abstract class RemoteExceptionHandler {
    public static void ignoreDeadRemoteException(RuntimeException runtimeException) {
        if (runtimeException.getCause() instanceof DeadObjectException) {
            return;
        }
        if (!(runtimeException.getCause() instanceof TransactionTooLargeException)) {
            throw runtimeException;
        }
    }
}
