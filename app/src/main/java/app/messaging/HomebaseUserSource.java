/*
 * What the homebase knows of a user's sharing state, as flags: whether sharing is enabled,
 * selected, pinned, locked or hidden, and whether the user has end-to-end keys with group keys
 * enabled. Two values with the same flags are equal.
 */
package app.messaging;

import java.util.Arrays;

public final class HomebaseUserSource {
    public boolean isEnabled;
    public boolean isSelected;
    public boolean isPinned;
    public boolean isLocked;
    public boolean isHidden;
    public boolean hasE2eeKeys;
    public boolean isGroupKeysEnabled;

    private boolean[] flags() {
        return new boolean[] {isEnabled, isSelected, isPinned, isLocked, isHidden, hasE2eeKeys, isGroupKeysEnabled};
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof HomebaseUserSource && Arrays.equals(flags(), ((HomebaseUserSource) other).flags()));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(flags());
    }

    @Override
    public String toString() {
        return "HomebaseUserSource(isEnabled=" + isEnabled + ", isSelected=" + isSelected + ", isPinned=" + isPinned
                + ", isLocked=" + isLocked + ", isHidden=" + isHidden + ", hasE2eeKeys=" + hasE2eeKeys
                + ", isGroupKeysEnabled=" + isGroupKeysEnabled + ")";
    }
}
