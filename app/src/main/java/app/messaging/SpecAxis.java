package app.messaging;

/**
 * The axes of a node's bounds that a TransitionSpec animates: position and size.
 */
public enum SpecAxis {
    X,
    Y,
    WIDTH,
    HEIGHT
}
