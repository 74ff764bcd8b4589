package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its attachments.
 */
public interface AttachmentList5 extends GraphQlNodeMarker {
    ImmutableList getAttachments();
}
