package app.messaging;

/**
 * Reaching the string takes two calls: getValueHolder, then getValue.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface NestedStringProvider extends GraphNode {
    default StringHolder4 getValueHolder() { return getStringHolder(); }
    default StringHolder4 getStringHolder() { return null; }
}
