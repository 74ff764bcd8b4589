package app.messaging;

/**
 * A GraphQL node with: summary.
 */
public interface SummaryHolderModel extends GraphQlNodeMarker {
    SummaryListModel getSummary();
}
