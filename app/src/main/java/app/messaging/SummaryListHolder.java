package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: summaries.
 */
public interface SummaryListHolder extends GraphQlNodeMarker {
    ImmutableList getSummaries();
}
