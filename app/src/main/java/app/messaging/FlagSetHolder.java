/*
 * Keeps two separately created enum sets of profile sections, flags and pendingFlags, each
 * starting empty and non-null-checked, so changing one never affects the other, plus a mode that
 * starts null.
 */
package app.messaging;

import java.util.EnumSet;

public final class FlagSetHolder {
    public final EnumSet pendingFlags;
    public final EnumSet flags;
    public ProfileSection mode;

    public FlagSetHolder() {
        EnumSet noneOf = EnumSet.noneOf(ProfileSection.class);
        Preconditions2.checkNotNullValue(noneOf);
        this.flags = noneOf;
        EnumSet noneOf2 = EnumSet.noneOf(ProfileSection.class);
        Preconditions2.checkNotNullValue(noneOf2);
        this.pendingFlags = noneOf2;
    }
}
