package app.messaging;

/**
 * A node with its state and whether it is active.
 */
public interface StateNodeApi {
    ValueEnum getState();

    boolean isActive();
}
