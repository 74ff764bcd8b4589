package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: attachments, header, status, tags, timestamp.
 */
public interface FeedItemSource extends GraphQlNodeMarker {
    LinkSource getAttachments();

    BlockListSource getHeader();

    StatusSource getStatus();

    ImmutableList getTags();

    long getTimestamp();

    boolean hasTimestamp();
}
