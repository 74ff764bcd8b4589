package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: snippet list, segment list.
 */
public interface SnippetsInfo extends GraphQlNodeMarker {
    ImmutableList getSnippetList();

    ImmutableList getSegmentList();
}
