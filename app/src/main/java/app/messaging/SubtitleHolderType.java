/*
 * A node with: display text and text.
 * Its nodes read getDisplayText/getText under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface SubtitleHolderType extends GraphQlNodeMarker {
    default String getDisplayText() {
        return getText();
    }

    default String getText() {
        return getDisplayText();
    }
}
