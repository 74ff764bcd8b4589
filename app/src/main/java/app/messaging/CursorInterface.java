package app.messaging;

/**
 * A paging cursor read from a GraphQL tree. Some models read its size as getLength / hasLength
 * and others as getPageSize / hasPageSize (the same key), so each name hands on to its pair; text,
 * display name and the start and end cursors are null on models that don't carry them.
 */
public interface CursorInterface {
    default int getLength() {
        return getPageSize();
    }

    default int getPageSize() {
        return getLength();
    }

    default boolean hasLength() {
        return hasPageSize();
    }

    default boolean hasPageSize() {
        return hasLength();
    }

    default String getText() {
        return null;
    }

    default String getDisplayName() {
        return null;
    }

    default String getStartCursor() {
        return null;
    }

    default String getEndCursor() {
        return null;
    }
}
