package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: id, item state, last activity, messages, participants, snippet.
 */
public interface MediaThreadInfo extends GraphQlNodeMarker {
    String getId();

    MediaItemStateInfo getItemState();

    long getLastActivity();

    ImmutableList getMessages();

    MediaRangeCollectionInfo getParticipants();

    MediaTargetInfo getSnippet();

    boolean hasLastActivity();
}
