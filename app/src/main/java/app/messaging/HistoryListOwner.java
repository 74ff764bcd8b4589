package app.messaging;

/**
 * A GraphQL node with: history list holder.
 */
public interface HistoryListOwner extends GraphQlNodeMarker {
    HistoryListHolder getHistoryListHolder();
}
