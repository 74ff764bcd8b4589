package app.messaging;

/**
 * The path that an AnimatedPathState animates along.
 */
public final class PathValue {
}
