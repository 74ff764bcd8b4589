package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: count, summaries, total.
 */
public interface SummaryListModel extends GraphQlNodeMarker {
    int getCount();

    ImmutableList getSummaries();

    boolean hasTotal();
}
