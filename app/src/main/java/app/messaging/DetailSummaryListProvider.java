package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its summaries.
 */
public interface DetailSummaryListProvider extends GraphQlNodeMarker {
    ImmutableList getSummaries();
}
