package app.messaging;

/**
 * The type of ExecutorRefsB's service reference; the holder only stores it, so it has no members.
 */
public interface QueueService {
}
