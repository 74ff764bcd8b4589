/*
 * A node with one text: IconNode12 reads it as getText and OwnerLink as getTextE, so each hands
 * on to its pair.
 */
package app.messaging;

public interface TextHolderG extends GraphQlNodeMarker {
    default String getText() {
        return getTextE();
    }

    default String getTextE() {
        return getText();
    }
}
