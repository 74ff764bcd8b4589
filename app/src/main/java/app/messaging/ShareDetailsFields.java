package app.messaging;

/**
 * A GraphQL node of a share's details: the share and its shared attachment.
 */
public interface ShareDetailsFields extends GraphQlNodeMarker {
    default ShareWrapperFields getShare() {
        return null;
    }

    default SharedAttachmentFields getSharedAttachment() {
        return null;
    }
}
