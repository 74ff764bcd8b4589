package app.messaging;

/**
 * The viewport that a ViewportListener is told of when it changes.
 */
public final class Viewport {
}
