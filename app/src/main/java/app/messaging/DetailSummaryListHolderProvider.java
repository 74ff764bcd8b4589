package app.messaging;

/**
 * A GraphQL node with: summary list.
 */
public interface DetailSummaryListHolderProvider extends GraphQlNodeMarker {
    DetailSummaryListProvider getSummaryList();
}
