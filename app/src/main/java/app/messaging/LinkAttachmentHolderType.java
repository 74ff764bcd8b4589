package app.messaging;

/**
 * A node with an optional link attachment. Tree models read it as getLinkAttachment, stream models
 * (CallOptionEdge) as getAttachment, the same field; each name hands on to the other.
 */
public interface LinkAttachmentHolderType extends GraphQlNodeMarker {
    default LinkAttachmentType getLinkAttachment() {
        return getAttachment();
    }

    default LinkAttachmentType getAttachment() {
        return getLinkAttachment();
    }
}
