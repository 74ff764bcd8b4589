/*
 * A FlagsProvider with fixed answers: visible is true, and compact, selectable, editable, pinned
 * and muted are all false. Neither of its two constructors stores any state.
 */
package app.messaging;

public final class DefaultFlagsProvider implements FlagsProvider {
    public DefaultFlagsProvider() {}

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean isCompact() {
        return false;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public boolean isPinned() {
        return false;
    }

    @Override
    public boolean isMuted() {
        return false;
    }

    public DefaultFlagsProvider(int i) {}
}
