package app.messaging;

/**
 * Map Query Status, as its holders and listeners hand it on; none of them calls a member on it.
 */
public interface MapQueryStatus {
}
