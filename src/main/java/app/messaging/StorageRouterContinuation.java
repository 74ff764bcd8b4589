/*
 * Resumption object for routeSnapshot: invokeSuspend records the value it was resumed with, sets
 * the sign bit of label and calls routeSnapshot on the saved router, with itself as the
 * continuation, false for both flags and null for the other arguments.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.meta.mdcore.orchestrator.MDCoreThreadSnapshotStorageRouter;
import kotlin.coroutines.Continuation;

/**
 * Suspension points:
 *   0 - MDCoreThreadSnapshotStorageRouter.routeSnapshot
 */
public final class StorageRouterContinuation extends ContinuationImpl {

    public final MDCoreThreadSnapshotStorageRouter router;

    public int label;

    public Object result;

    public Object firstArg;

    public Object secondArg;

    public Object thirdArg;

    public boolean flagA;

    public boolean flagB;

    public StorageRouterContinuation(MDCoreThreadSnapshotStorageRouter router, Continuation completionContinuation) {
        super(completionContinuation);
        this.router = router;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the low bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return MDCoreThreadSnapshotStorageRouter.routeSnapshot(null, this.router, null, null, this, false, false);
    }
}
