package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: attachments, media list.
 */
public interface AttachmentListSourceType extends GraphQlNodeMarker {
    ImmutableList getAttachments();

    ImmutableList getMediaList();
}
