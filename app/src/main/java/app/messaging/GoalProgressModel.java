package app.messaging;

/**
 * A node with its current value.
 */
public interface GoalProgressModel extends GraphQlNodeMarker {
    int getCurrentValue();
}
