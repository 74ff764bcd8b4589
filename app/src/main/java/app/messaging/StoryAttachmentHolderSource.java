package app.messaging;

/**
 * Holds one story attachment.
 */
public interface StoryAttachmentHolderSource {
    StoryAttachmentSource getAlbum();
}
