package app.messaging;

/**
 * A GraphQL node with: primary media.
 */
public interface ImageSectionNode extends GraphQlNodeMarker {
    ProfileRefData getPrimaryMedia();
}
