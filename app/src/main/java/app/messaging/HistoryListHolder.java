package app.messaging;

/**
 * A GraphQL node with: history list.
 */
public interface HistoryListHolder extends GraphQlNodeMarker {
    HistoryListProvider getHistoryList();
}
