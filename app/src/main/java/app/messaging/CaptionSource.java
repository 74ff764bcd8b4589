/*
 * A node with: text and caption.
 * Its nodes read getText/getCaption under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface CaptionSource extends GraphQlNodeMarker {
    default String getText() {
        return getCaption();
    }

    default String getCaption() {
        return getText();
    }
}
