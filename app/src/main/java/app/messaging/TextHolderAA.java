/*
 * A node with: text r and title.
 * Its nodes read getTextR/getTitle under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface TextHolderAA extends GraphQlNodeMarker {
    default String getTextR() {
        return getTitle();
    }

    default String getTitle() {
        return getTextR();
    }
}
