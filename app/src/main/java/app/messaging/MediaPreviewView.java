package app.messaging;

/**
 * A GraphQL node with: preview, caption, thumbnail, id.
 */
public interface MediaPreviewView extends GraphQlNodeMarker {
    UriViewA getPreview();

    String getCaption();

    UriViewB getThumbnail();

    String getId();
}
