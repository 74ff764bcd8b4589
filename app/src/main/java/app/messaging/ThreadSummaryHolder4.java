package app.messaging;

public interface ThreadSummaryHolder4 extends GraphQlNodeMarker {
   ThreadInfo3 getSummary();
}
