/*
 * Reads an account's handle, primary and secondary labels, details, subtitles, status text and one
 * integer count from the GraphQlTree data it is built on. Every getter hands a fixed integer key
 * to an inherited GraphQlTree accessor, so this class keeps no state of its own beyond what the
 * superclass holds. The count and its presence check pass the same key.
 */
package app.messaging;

public final class AccountNode extends GraphQlTree implements AccountValue {
    public AccountNode(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final String getHandle() {
        return getCachedNullableString(-161313576);
    }

    @Override
    public final String getPrimaryLabel() {
        return getCachedNullableString(1167325034);
    }

    @Override
    public final int getPrimaryCount() {
        // An int return cannot show by itself whether the count was set; hasPrimaryCount() reads
        // the same key to tell.
        return getIntValue(-1005989368);
    }

    @Override
    public final String getPrimaryDetail() {
        return getCachedNullableString(-709453373);
    }

    @Override
    public final String getPrimarySubtitle() {
        return getCachedNullableString(-1077831929);
    }

    @Override
    public final String getStatusText() {
        return getCachedNullableString(-1160581453);
    }

    @Override
    public final String getSubtitle() {
        return getCachedNullableString(-1925240254);
    }

    @Override
    public final String getSecondaryLabel() {
        return getCachedNullableString(260315852);
    }

    @Override
    public final String getSecondaryDetail() {
        return getCachedNullableString(43124620);
    }

    @Override
    public final String getSecondarySubtitle() {
        return getCachedNullableString(1323978784);
    }

    @Override
    public final String getSecondaryText() {
        return getCachedNullableString(779908445);
    }

    // Whether the value behind getPrimaryCount() is present.
    @Override
    public final boolean hasPrimaryCount() {
        return hasFieldValue(-1005989368);
    }
}
