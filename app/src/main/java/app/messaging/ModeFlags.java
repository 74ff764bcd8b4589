/*
 * Bundles four display flags with a mode derived from two of them.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class ModeFlags {
    public boolean isTall;
    public boolean isWide;
    public boolean isLarge;
    public boolean isRound;
    public Integer mode;

    /**
     * Only l and w pick the mode: both give THIRD, l alone SECOND, w alone FOURTH, neither FIRST.
     * For example, fromFlags(false, true, false, true) stores mode SECOND.
     */
    public static ModeFlags fromFlags(boolean r, boolean l, boolean w, boolean t) {
        Integer m;
        if (l) {
            m = w ? LazyMode.THIRD : LazyMode.SECOND;
        } else {
            m = w ? LazyMode.FOURTH : LazyMode.FIRST;
        }
        ModeFlags flags = new ModeFlags();
        flags.isRound = r;
        flags.isLarge = l;
        flags.isWide = w;
        flags.isTall = t;
        flags.mode = m;
        // The volatile write orders all field stores before the new object is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return flags;
    }
}
