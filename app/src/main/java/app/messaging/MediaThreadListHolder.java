package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: threads.
 */
public interface MediaThreadListHolder extends GraphQlNodeMarker {
    ImmutableList getThreads();
}
