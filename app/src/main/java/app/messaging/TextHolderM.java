/*
 * A node with: text i and length.
 * Its nodes read getTextI/getLength under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface TextHolderM extends GraphQlNodeMarker {
    default String getTextI() {
        return getLength();
    }

    default String getLength() {
        return getTextI();
    }
}
