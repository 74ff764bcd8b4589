/*
 * Holds the flag telling whether a background action was posted and has not yet run
 * (PostBackgroundRunnable clears it just before the action runs).
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

public class MemoryManager {
    public final AtomicBoolean backgroundActionPending = new AtomicBoolean(false);

    public MemoryManager() {}
}
