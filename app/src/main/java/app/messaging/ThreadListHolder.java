/*
 * Graph node interface adding one wrapping level that returns a ThreadSummaryHolder4.
 */
package app.messaging;

public interface ThreadListHolder extends GraphQlNodeMarker {
   ThreadSummaryHolder4 getThreadList();
   default ThreadSummaryHolder4 getEnumCollectionRef() { return null; }
}
