/*
 * Graph node interface adding one wrapping level that returns a ThreadSummaryHolder4.
 */
package app.messaging;

public interface ThreadListHolder extends GraphQlNodeMarker {
   default ThreadSummaryHolder4 getThreadList() {
       return getEnumCollectionRef();
   }
   default ThreadSummaryHolder4 getEnumCollectionRef() { return null; }
}
