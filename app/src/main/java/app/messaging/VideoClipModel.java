package app.messaging;

/**
 * A GraphQL node with: caption, duration, id, large, link, small, source, preview.
 */
public interface VideoClipModel extends GraphQlNodeMarker {
    String getCaption();

    int getDuration();

    String getId();

    VideoVariantModel getLarge();

    ExternalLinkModel getLink();

    ImageVariantModel getSmall();

    String getSource();

    boolean hasPreview();
}
