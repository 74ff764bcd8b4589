/*
 * A node with: text and text q.
 * Its nodes read getText/getTextQ under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface TextHolderZ extends GraphQlNodeMarker {
    default String getText() {
        return getTextQ();
    }

    default String getTextQ() {
        return getText();
    }
}
