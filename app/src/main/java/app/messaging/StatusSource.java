/*
 * A status node or a page's info, as the views of it read them: each reads the fields it holds
 * (the status flags and id, or the end cursor and whether a next page follows); a view without a
 * field reads it as absent.
 */
package app.messaging;

public interface StatusSource {
    default String getId() {
        return null;
    }

    default boolean isEnabled() {
        return false;
    }

    default boolean isVisible() {
        return false;
    }

    default boolean hasFlagA() {
        return false;
    }

    default boolean hasFlagB() {
        return false;
    }

    default String getEndCursor() {
        return null;
    }

    default boolean hasNextPage() {
        return false;
    }

    default RankSource getSpec() {
        return null;
    }
}
