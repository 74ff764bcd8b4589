/*
 * The base view of a profile media node: its "is_visible", "is_hidden" and "is_pinned" flags.
 */
package app.messaging;

public final class ProfileMediaNodeAlt extends GraphQlTree implements ProfileMediaNodeBase {

    public ProfileMediaNodeAlt(int countRequired, int[] checkedBits) {
        super(countRequired, checkedBits);
    }

    @Override
    public boolean isVisible() {
        return getBooleanValue(1967053405);
    }

    @Override
    public boolean isHidden() {
        return getBooleanValue(-753448353);
    }

    @Override
    public boolean isPinned() {
        return getBooleanValue(-524107635);
    }
}
