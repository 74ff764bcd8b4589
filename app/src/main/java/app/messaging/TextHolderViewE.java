/*
 * A node with: text and title text.
 * Its nodes read getText/getTitleText under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface TextHolderViewE extends GraphQlNodeMarker {
    default String getText() {
        return getTitleText();
    }

    default String getTitleText() {
        return getText();
    }
}
