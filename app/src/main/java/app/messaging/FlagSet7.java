/*
 * Five flags that an implementing model can override one by one (archived, hidden, locked, pinned,
 * public); any flag it leaves alone reads false.
 */
package app.messaging;

/**
 * A GraphQL node of flags.
 */
public interface FlagSet7 extends GraphQlNodeMarker {
    default boolean isArchived() {
        return false;
    }

    default boolean isHidden() {
        return false;
    }

    default boolean isLocked() {
        return false;
    }

    default boolean isPinned() {
        return false;
    }

    default boolean isPublic() {
        return false;
    }
}
