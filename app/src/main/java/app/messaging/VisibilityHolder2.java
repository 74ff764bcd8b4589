package app.messaging;

/**
 * Reports whether this node is marked visible.
 */
public interface VisibilityHolder2 extends GraphQlNodeMarker {
    boolean isVisible();
}
