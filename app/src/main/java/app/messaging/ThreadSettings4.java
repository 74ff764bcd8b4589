/*
 * Describes a thread setting with an enabled flag, title and subtitle strings, and two string
 * lists, all read by separate keys from the tree data kept in BaseModelWithTree.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ThreadSettings4 extends BaseModelWithTree implements ListInfo {
    @Override
    public final boolean isFlagG() {
        return getBooleanValue(-1076377886);
    }

    @Override
    public String getText22() {
        return getCachedNullableString(-1221270899);
    }

    @Override
    public final ImmutableList getItems11() {
        // The primary and secondary values are separate lists under different keys, and nothing
        // here keeps them the same length.
        return getCachedStringList(-1822967846);
    }

    @Override
    public final ImmutableList getItems12() {
        return getCachedStringList(-1636813101);
    }

    @Override
    public String getText23() {
        return getCachedNullableString(1944008642);
    }

    public ThreadSettings4(int i, int[] iArr) {
        super(i, iArr);
    }
}
