package app.messaging;

/**
 * A node with its active.
 */
public interface ConditionModel extends GraphQlNodeMarker {
    boolean isActive();
}
