/*
 * Five flag getters that all read false by default, so a model overrides only the flags its tree
 * carries.
 */
package app.messaging;

/**
 * The flags node of a tree model.
 */
public interface FlagView extends GraphQlNodeMarker {
    default boolean hasEnabled() {
        return false;
    }

    default boolean isEnabled() {
        return false;
    }

    default boolean isFlagged() {
        return false;
    }

    default boolean isMuted() {
        return false;
    }

    default boolean hasValue() {
        return false;
    }
}
