/*
 * A node's content: its media subtree and owner (ContentNode3, which EntryNode2 reads as its
 * content), or its content type, text, URL and label (ContentWrapper3). What a model doesn't read
 * is absent.
 */
package app.messaging;

import androidx.compose.ui.node.Owner;

public interface HasContent extends GraphQlNodeMarker {
    default GraphQlTreeType getMedia() {
        return null;
    }

    default Owner getOwner() {
        return null;
    }

    default ContentType getContentType() {
        return ContentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

    default String getContentText() {
        return null;
    }

    default String getContentUrl() {
        return null;
    }

    default String getContentLabel() {
        return null;
    }
}
