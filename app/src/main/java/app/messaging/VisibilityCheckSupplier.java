package app.messaging;

import kotlin.jvm.functions.Function0;

public final class VisibilityCheckSupplier
        extends LambdaBase implements Function0 {
    public final int id;

    public VisibilityCheckSupplier(int i) {
        super(0);
        id = i;
    }

    // True when the id is not set in the shared registry.
    @Override public Object invoke() {
        TrackedIds trackedIds = ViewTracking.REGISTRY;
        int jId = id;
        boolean z;
        // The read happens under the registry's lock. An id that was never set reads as false, so
        // the supplier returns true.
        synchronized (trackedIds) {
            z = trackedIds.ids.get(jId, false);
        }
        return Boolean.valueOf(!z);
    }
}
