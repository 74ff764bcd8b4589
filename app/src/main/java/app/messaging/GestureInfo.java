package app.messaging;

/**
 * What GestureHandler2.onGestureStart is told about a gesture that starts.
 */
public final class GestureInfo {
}
