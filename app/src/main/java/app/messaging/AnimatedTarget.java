package app.messaging;

/**
 * The target whose value a FloatValueProperty reads.
 */
public interface AnimatedTarget {
}
