package app.messaging;

/**
 * A node whose summary child carries a retry count and an enabled flag.
 */
public interface SummarySource extends GraphQlNodeMarker {
    RetryInfo getSummary();
}
