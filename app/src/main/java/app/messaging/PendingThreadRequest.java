/*
 * Holds a request id, a ThreadKey and a label with a Guava SettableFuture, whose waiters complete
 * only when set or setException is called on it.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.util.concurrent.SettableFuture;

public final class PendingThreadRequest {
    public String requestId;
    public ThreadKey threadKey;
    public String label;
    public SettableFuture result;
}
