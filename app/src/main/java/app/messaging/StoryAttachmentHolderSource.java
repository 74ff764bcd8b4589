package app.messaging;

/**
 * Holds one story attachment. Its tree (AlbumHolder2) reads it as getAlbum and its model
 * (StoryAttachmentHolder) as getStoryAttachment, so each hands on to its pair.
 */
public interface StoryAttachmentHolderSource {
    default StoryAttachmentSource getAlbum() {
        return getStoryAttachment();
    }

    default StoryAttachmentSource getStoryAttachment() {
        return getAlbum();
    }
}
