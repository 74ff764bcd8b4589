/*
 * The state of a Meta AI real-time call that a chat keeps: the queue where calls made before the
 * call can take them wait (PendingCallQueue.logAndEnqueue appends to it).
 */
package app.messaging;

public final class CallState {
    public final PendingCallQueue callQueue = new PendingCallQueue();
}
