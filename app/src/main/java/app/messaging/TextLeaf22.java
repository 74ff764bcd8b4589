/*
 * A node with: text and title.
 * Its nodes read getText/getTitle under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface TextLeaf22 extends GraphQlNodeMarker {
    default String getText() {
        return getTitle();
    }

    default String getTitle() {
        return getText();
    }
}
