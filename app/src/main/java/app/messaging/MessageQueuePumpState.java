/*
 * Set once the message queue pump could be made in this process.
 */
package app.messaging;

public final class MessageQueuePumpState {
    public static volatile boolean supported;
}
