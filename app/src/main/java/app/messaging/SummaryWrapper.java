package app.messaging;

/**
 * A GraphQL node with: summary.
 */
public interface SummaryWrapper extends GraphQlNodeMarker {
    SummaryHolder8 getSummary();
}
