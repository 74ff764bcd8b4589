package app.messaging;

/**
 * Path Session, as PathGestureState holds it; none of its holders calls a member on it.
 */
public interface PathSession {
}
