/*
 * A request to cancel the work under a key. Its callback is told of the cancel once: the first
 * run that claims the pending flag calls it.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelRequest {
    public String key;
    public final AtomicBoolean pending = new AtomicBoolean();
    public CancelListener2 callback;
}
