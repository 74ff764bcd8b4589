/*
 * A model that holds a media attachment: an entry's attachment, or an album. Each holder gives the
 * one it has; the other reads as null.
 */
package app.messaging;

public interface MediaAttachmentHolderSpec {
    default MediaAttachmentSpec getAlbum() {
        return null;
    }

    default MediaAttachmentSpec getAttachment() {
        return null;
    }
}
