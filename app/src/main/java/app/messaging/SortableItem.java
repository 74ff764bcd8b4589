package app.messaging;

/**
 * Sort key, label, pin and order are separate values; none derives another.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface SortableItem extends GraphNode {
    default String getSortKey() { return getKey(); }
    default String getKey() { return getOrderedA(); }
    default String getOrderedA() { return null; }
    default String getSortLabel() { return getValue(); }
    default String getValue() { return getOrderedB(); }
    default String getOrderedB() { return null; }
    default boolean isPinned() { return hasOrder(); }
    default boolean hasOrder() { return false; }
    int getOrder();
}
