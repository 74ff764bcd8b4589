package app.messaging;

/**
 * NestedStringProvider wraps this type and its single String accessor.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface StringHolder4 extends GraphNode {
    default String getValue() { return getName(); }
    default String getName() { return null; }
}
