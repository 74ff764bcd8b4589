/*
 * Cancellation exception that can carry a Job as its owner; the field is transient, so
 * serialization drops it.
 */
package app.messaging;

import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

import redex.$StoreFenceHelper;

public final class SyncCancellationException extends CancellationException {
    public transient Job owner;

    public SyncCancellationException() {
        super(StringResources.getString(1191));
        this.owner = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves owner at its default of null.
     */
    public SyncCancellationException(String message) {
        super(message);
    }
}
