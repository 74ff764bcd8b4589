package app.messaging;

/**
 * Path Tracker, as PathGestureState holds it; none of its holders calls a member on it.
 */
public interface PathTracker {
}
