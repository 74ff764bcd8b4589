package app.messaging;

/**
 * One of the second to fifth parts of a FiveState.
 */
public interface StatePart {
}
