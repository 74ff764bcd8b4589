/*
 * Returns the lines as a raw ImmutableList whose items the cached list helper builds as RunLayout
 * nodes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class LinesRecord extends GraphQLTreeNode implements LinesContract{
    public LinesRecord(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ImmutableList getLines() {
        return getCachedTreeList(-917661433, RunLayout.class, 725099523);
    }
}
