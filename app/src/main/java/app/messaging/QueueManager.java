package app.messaging;

/**
 * The manager that owns a MessageQueues set of pending and sent queues.
 */
public final class QueueManager {
}
