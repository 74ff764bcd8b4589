/*
 * Holds the list of shares, each element built as ShareHolder2 by getCachedTreeListTwo and
 * returned in a raw ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ShareListNode extends GraphQlTree implements EntityListSource {
    public ShareListNode(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final ImmutableList getShares() {
        return getCachedTreeListTwo(-1767808021, ShareHolder2.class);
    }
}
