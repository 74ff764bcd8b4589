package app.messaging;

/**
 * The kind that its implementers (ThreadDeltaList) are; it asks nothing of them.
 */
public interface ThreadKeyResult {
}
