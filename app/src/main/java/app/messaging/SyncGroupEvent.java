package app.messaging;

/**
 * An event of a sync group that the messaging logger counts (RequestCounter, RetryCounter,
 * SequenceCounter).
 */
public abstract class SyncGroupEvent {
}
