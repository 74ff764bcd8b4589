package app.messaging;

/**
 * A GraphQL node with: summary list.
 */
public interface SummaryGroupHolder extends GraphQlNodeMarker {
    SummaryListHolder getSummaryList();
}
