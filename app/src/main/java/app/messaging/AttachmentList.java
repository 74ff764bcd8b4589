package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Node that returns its attachments as an untyped ImmutableList.
 */
public interface AttachmentList extends GraphQlNodeMarker {
    ImmutableList getAttachments();
}
