package app.messaging;

/**
 * The outline that a shape component or a loading placeholder draws: a circle, a plain rectangle,
 * or a rectangle with rounded corners.
 */
public enum ShapeKind {
    CIRCLE,
    RECTANGLE,
    ROUNDED_RECTANGLE
}
