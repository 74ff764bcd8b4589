/*
 * A GraphQL node for a link attachment: its link preview holder and its flag. LinkAttachment reads
 * the flag as isFlagged and CallOptionRef as isEnabled (the same field), so each name falls back
 * on the other.
 */
package app.messaging;

public interface LinkAttachmentType extends GraphQlNodeMarker {
    LinkPreviewHolderType getLinkPreviewHolder();

    default boolean isEnabled() {
        return isFlagged();
    }

    default boolean isFlagged() {
        return isEnabled();
    }
}
