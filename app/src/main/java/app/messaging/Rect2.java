package app.messaging;

/**
 * The bounds of a laid-out node.
 */
public final class Rect2 {
}
