/*
 * Immutable grouping that pairs a ThreadSessionBundle with a PerfMarkerSession handle and the
 * Executor to run work on.
 */
package app.messaging;

import java.util.concurrent.Executor;

public final class ExecutionBundle {

    public final ThreadSessionBundle bundle;

    public final PerfMarkerSession sessionHandle;

    public final Executor executor;

    /**
     * The handle is stored separately from bundle.sessionHandle, and nothing here requires the two
     * to be the same object.
     */
    public ExecutionBundle(
            ThreadSessionBundle bundle,
            PerfMarkerSession sessionHandle,
            Executor executor) {
        this.sessionHandle = sessionHandle;
        this.executor = executor;
        this.bundle = bundle;
    }
}
