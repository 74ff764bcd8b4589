package app.messaging;

/**
 * The value is three calls deep: getDataHolder, getValueHolder, then getValue.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface DeepStringProvider extends GraphNode {
    default NestedStringProvider getDataHolder() { return getNestedStringProvider(); }
    default NestedStringProvider getNestedStringProvider() { return null; }
}
