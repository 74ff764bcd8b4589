package app.messaging;

/**
 * A node with its pinned.
 */
public interface PinnableNode extends GraphQlNodeMarker {
    boolean isPinned();
}
