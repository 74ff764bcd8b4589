/*
 * A node with one flag, which some models read as isPinned and others as isFlagged (the same
 * field), so each name hands on to the other.
 */
package app.messaging;

public interface FlagModel4 extends GraphQlNodeMarker {
    default boolean isPinned() {
        return isFlagged();
    }

    default boolean isFlagged() {
        return isPinned();
    }
}
