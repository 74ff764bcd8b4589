package app.messaging;

/**
 * A node with its active.
 */
public interface ActiveState extends GraphQlNodeMarker {
    boolean isActive();
}
