/*
 * A node with: title text and text.
 * Its nodes read getTitleText/getText under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface TextHolderViewF extends GraphQlNodeMarker {
    default String getTitleText() {
        return getText();
    }

    default String getText() {
        return getTitleText();
    }
}
