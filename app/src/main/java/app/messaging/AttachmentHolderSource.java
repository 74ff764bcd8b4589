package app.messaging;

/**
 * A node that holds one attachment target. Tree nodes name it getItem, model wrappers
 * getAttachment; each name hands on to the other, so an implementer overrides one.
 */
public interface AttachmentHolderSource extends GraphQlNodeMarker {
    default TargetAttachmentSource getItem() {
        return getAttachment();
    }

    default TargetAttachmentSource getAttachment() {
        return getItem();
    }
}
