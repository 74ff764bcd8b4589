package app.messaging;

/**
 * A node with an optional link attachment.
 */
public interface LinkAttachmentHolderType extends GraphQlNodeMarker {
    LinkAttachmentType getLinkAttachment();
}
