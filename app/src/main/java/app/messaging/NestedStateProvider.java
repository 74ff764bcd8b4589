package app.messaging;

/**
 * Reaching the flag takes two calls: getBooleanStateHolder, then isActive.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface NestedStateProvider extends GraphNode {
    default BooleanStateHolder getBooleanStateHolder() { return getStateHolder(); }
    default BooleanStateHolder getStateHolder() { return null; }
}
