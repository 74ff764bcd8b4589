/*
 * A store kept per thread, as grid and composer states and the session runnable proxy keep it.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

public class ThreadLocalStore {
    /** The host that SessionRunnableProxy hands its calls on to right now; empty while none is. */
    public final AtomicReference hostRef = new AtomicReference();
}
