package app.messaging;

/**
 * The kind that its implementers (NoOpState) are; it asks nothing of them.
 */
public interface LatestResult {
}
