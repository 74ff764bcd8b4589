package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ThreadSummaryHolder4 extends GraphQlNodeMarker {
   default ThreadInfo3 getSummary() { return getEnumCollection(); }
   default ThreadInfo3 getEnumCollection() { return null; }
}
