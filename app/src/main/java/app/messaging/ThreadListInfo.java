package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: threads.
 */
public interface ThreadListInfo extends GraphQlNodeMarker {
    ImmutableList getThreads();
}
