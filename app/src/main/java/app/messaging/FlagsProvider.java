/*
 * A supplier of a flag holder or value (get), as fields keep them: each is a Provider4 (and a
 * Supplier2, the same get under the name other fields use).
 */
package app.messaging;

public interface FlagsProvider extends Provider4, Supplier2 {
    /** A provider that holds its flags itself (DefaultFlagsProvider) supplies none through get. */
    @Override
    default Object get() {
        return null;
    }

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
