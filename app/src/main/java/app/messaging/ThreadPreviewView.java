package app.messaging;

/**
 * A GraphQL node with: preview type, preview text.
 */
public interface ThreadPreviewView extends GraphQlNodeMarker {
    Listener getPreviewType();

    String getPreviewText();
}
