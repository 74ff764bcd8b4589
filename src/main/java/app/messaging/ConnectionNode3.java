/*
 * Attendee connection for EventNode4: a count, a next-page flag and a list of LinkRefNode2
 * entries.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ConnectionNode3 extends GraphQlTree implements ConnectionParent {
    public ConnectionNode3(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    /**
     * The count comes from a ThreadSettingsHelpers static reader, which ItemSetNode calls the same
     * way.
     */
    @Override
    public final int getCount() {
        return ThreadSettingsHelpers.readIntValue(this);
    }

    @Override
    public final boolean hasNextPage() {
        return hasFieldValue(94851343);
    }

    @Override
    public final ImmutableList getEntries() {
        return getTreeListFor(903940562, LinkRefNode2.class);
    }
}
