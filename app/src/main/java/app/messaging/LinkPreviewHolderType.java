/*
 * A GraphQL node that holds a link preview (LinkAttachment and CallOptionRef hand it out).
 */
package app.messaging;

public interface LinkPreviewHolderType extends GraphQlNodeMarker {
    LinkPreviewType getLinkPreview();
}
