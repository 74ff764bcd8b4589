/*
 * Captures a BlueServiceOperation$1 and its OperationResult so they can be posted as a Runnable;
 * run has an empty body, so executing it reads neither field and changes nothing.
 */
package app.messaging;

import com.facebook.fbservice.ops.BlueServiceOperation$1;
import com.facebook.fbservice.service.OperationResult;

public final class BlueServiceCompletionRunnable implements Runnable {
    public final OperationResult operationResult;
    public final BlueServiceOperation$1 operation;

    public BlueServiceCompletionRunnable(final BlueServiceOperation$1 operation, final OperationResult operationResult) {
        this.operationResult = operationResult;
        this.operation = operation;
    }

    @Override
    public void run() {}
}
