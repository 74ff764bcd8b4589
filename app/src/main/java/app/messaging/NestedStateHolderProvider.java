package app.messaging;

/**
 * Three levels deep: getStateProvider, getBooleanStateHolder, then isActive.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface NestedStateHolderProvider extends GraphNode {
    default NestedStateProvider getStateProvider() { return getNestedState(); }
    default NestedStateProvider getNestedState() { return null; }
}
