/*
 * A timed link attachment: its link attachment holder, its flags holder and its timestamp. Tree
 * models (TimedLink) name the holders getLinkAttachmentHolder and getLinkAttachmentFlagsHolder,
 * stream models (Attachment6) getImage and getThumbnail, over the same fields; each name hands on
 * to its pair.
 */
package app.messaging;

public interface AttachmentApi extends GraphQlNodeMarker {
    default LinkAttachmentHolderType getLinkAttachmentHolder() {
        return getImage();
    }

    default LinkAttachmentHolderType getImage() {
        return getLinkAttachmentHolder();
    }

    default LinkAttachmentFlagsHolderType getLinkAttachmentFlagsHolder() {
        return getThumbnail();
    }

    default LinkAttachmentFlagsHolderType getThumbnail() {
        return getLinkAttachmentFlagsHolder();
    }

    long getTimestamp();
}
