package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its attachments.
 */
public interface AttachmentListProvider extends GraphQlNodeMarker {
    ImmutableList getAttachments();
}
