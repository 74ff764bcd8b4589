/*
 * A node with: caption and text.
 * Its nodes read getCaption/getText under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface TextSource2 extends GraphQlNodeMarker {
    default String getCaption() {
        return getText();
    }

    default String getText() {
        return getCaption();
    }
}
