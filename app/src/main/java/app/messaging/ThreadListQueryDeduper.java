package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Lets concurrent thread list queries share one fetch: pendingFuture is the fetch in flight and
 * cachedResult its result; ThreadListQueryResetRunnable clears both under this object's lock.
 */
public final class ThreadListQueryDeduper {
    public ListenableFuture pendingFuture;
    public Object cachedResult;
}
