/*
 * Queues pending calls in a thread-safe queue. logAndEnqueue logs the call text, then appends the
 * object to the queue reached through the given call state.
 */
package app.messaging;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class PendingCallQueue {

    public final ConcurrentLinkedQueue pending = new ConcurrentLinkedQueue();
    public boolean active;

    public static void logAndEnqueue(CallLogger2 logger, CallState state, Object o, String s) {
        logger.log("MetaAiRsysSdkCall", s);
        state.callQueue.pending.add(o);
    }
}
