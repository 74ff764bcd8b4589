package app.messaging;

/**
 * The active audience setting: whether it is set, its value, and the edge to the active audience.
 */
public interface ActiveSet {
    boolean hasActive();

    boolean isEnabled();

    ActiveEdge getActiveNode();
}
