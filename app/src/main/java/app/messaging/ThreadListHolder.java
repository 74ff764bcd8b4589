/*
 * Graph node interface adding one wrapping level that returns a ThreadSummaryHolder4.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ThreadListHolder extends GraphQlNodeMarker {
   default ThreadSummaryHolder4 getThreadList() { return getEnumCollectionRef(); }
   default ThreadSummaryHolder4 getEnumCollectionRef() { return null; }
}
