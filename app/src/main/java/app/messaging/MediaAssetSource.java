package app.messaging;

/**
 * A GraphQL node with: preview url, media url, source url, has aspect ratio, has duration, height,
 * width.
 */
public interface MediaAssetSource extends GraphQlNodeMarker {
    String getPreviewUrl();

    String getMediaUrl();

    String getSourceUrl();

    boolean hasAspectRatio();

    boolean hasDuration();

    int getHeight();

    int getWidth();
}
