/*
 * A node with: text h and title.
 * Its nodes read getTextH/getTitle under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface TextHolderL extends GraphQlNodeMarker {
    default String getTextH() {
        return getTitle();
    }

    default String getTitle() {
        return getTextH();
    }
}
