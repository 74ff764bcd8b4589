/*
 * The interface that ThumbnailOwnerNode and AttachmentPairHolder implement under this name, with
 * the methods they override; where they name one method two ways, each name hands on to the other,
 * and each implementer overrides one of them.
 */
package app.messaging;

public interface AttachmentPairHolderParent {
    default AttachmentPairParent getOwner() {
        return getAttachmentPair();
    }

    default AttachmentPairParent getAttachmentPair() {
        return getOwner();
    }
}
