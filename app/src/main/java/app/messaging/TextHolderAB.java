/*
 * A node with: title and text s.
 * Its nodes read getTitle/getTextS under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface TextHolderAB extends GraphQlNodeMarker {
    default String getTitle() {
        return getTextS();
    }

    default String getTextS() {
        return getTitle();
    }
}
