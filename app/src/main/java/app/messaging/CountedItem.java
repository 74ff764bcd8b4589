package app.messaging;

/**
 * No range rule here; count may fall outside getMinCount to getMaxCount.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface CountedItem extends GraphNode {
    default String getKey() { return getLabel(); }
    default String getLabel() { return null; }
    default int getMinCount() { return getStart(); }
    default int getStart() { return 0; }
    default int getMaxCount() { return getEnd(); }
    default int getEnd() { return 0; }
    int getCount();
}
