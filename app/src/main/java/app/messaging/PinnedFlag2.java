package app.messaging;

/**
 * A GraphQL node with: key, pinned, summary, flagged. Each implementer gives the members it reads;
 * the others stay empty.
 */
public interface PinnedFlag2 extends GraphQlNodeMarker {
    default String getKey() {
        return null;
    }

    default boolean isPinned() {
        return false;
    }

    default String getSummary() {
        return null;
    }

    default boolean isFlagged() {
        return false;
    }
}
