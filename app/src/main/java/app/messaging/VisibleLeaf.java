package app.messaging;

/**
 * A node that tells whether it is visible.
 */
public interface VisibleLeaf extends GraphQlNodeMarker {
    boolean isVisible();
}
