package app.messaging;

/**
 * The fling animation of a FlingState, as FlingState holds it; none of its holders calls a member
 * on it.
 */
public interface FlingAnimation {
}
