package app.messaging;

/**
 * Returns the summary string held by this node.
 */
public interface SummaryHolder2 extends GraphQlNodeMarker {
    String getSummary();
}
