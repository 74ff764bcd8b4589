/*
 * A media attachment node (MediaItemNode5): its capabilities, its image and its dimensions.
 */
package app.messaging;

public interface MediaAttachmentSource {
    SourceHolder3 getCapabilities();

    GenericMediaSource getImage();

    DimensionedMediaSource getMediaDimensions();
}
