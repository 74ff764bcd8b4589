/*
 * A preview holder with an id, a name, an ephemeral-curation config and a preview URI node, which
 * some models read as getUriNode and others as getPreviewImage (the same child), so each name
 * hands on to the other. A view without the config has none.
 */
package app.messaging;

public interface PreviewHolder6 {
    String getId();

    String getName();

    default ThreadInfo2 getConfig() {
        return null;
    }

    default PreviewUriNode getUriNode() {
        return getPreviewImage();
    }

    default PreviewUriNode getPreviewImage() {
        return getUriNode();
    }
}
