/*
 * A supplier of a flag holder or value (get), as fields keep them: each is a Provider4.
 */
package app.messaging;

public interface FlagsProvider extends Provider4 {
    default boolean isVisible() {
        return false;
    }

    default boolean isCompact() {
        return false;
    }

    default boolean isSelectable() {
        return false;
    }

    default boolean isEditable() {
        return false;
    }

    default boolean isPinned() {
        return false;
    }

    default boolean isMuted() {
        return false;
    }
}
