package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: history.
 */
public interface HistoryListProvider extends GraphQlNodeMarker {
    ImmutableList getHistory();
}
