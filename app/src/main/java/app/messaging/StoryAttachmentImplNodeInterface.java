package app.messaging;

/**
 * A GraphQL node with: media info, photo size, video info.
 */
public interface StoryAttachmentImplNodeInterface extends GraphQlNodeMarker {
    PhotoSource getMediaInfo();

    VideoSource getPhotoSize();

    StickerSource getVideoInfo();
}
