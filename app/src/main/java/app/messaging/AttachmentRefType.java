package app.messaging;

/**
 * A node with its attachment.
 */
public interface AttachmentRefType extends GraphQlNodeMarker {
    IdFlagged getAttachment();
}
