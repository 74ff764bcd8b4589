package app.messaging;

/**
 * The decay of a FlingState's fling, as FlingState holds it; none of its holders calls a member on
 * it.
 */
public interface FlingDecay {
}
