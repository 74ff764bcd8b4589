package app.messaging;

/**
 * The first part of a FiveState.
 */
public interface StateHead {
}
