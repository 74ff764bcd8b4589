package app.messaging;

/**
 * A GraphQL node with: media info, photo size, video info.
 */
public interface StoryAttachmentNode2Interface extends GraphQlNodeMarker {
    PhotoSource getMediaInfo();

    VideoSource getPhotoSize();

    StickerSource getVideoInfo();
}
