/*
 * Reads a list of EntryHolder4 entries, a DetailNode6, a presence check and a count.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class DetailList4 extends GraphQlTree implements DetailListLike {
    public DetailList4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getDetailEntries() {
        return readTreeListOf(1298109567, EntryHolder4.class);
    }

    @Override
    public DetailLike getDetailInfo() {
        return (DetailLike) readTreeNode(DetailNode6.class, 312036571);
    }

    @Override
    public boolean hasDetailInfo() {
        return hasFieldValue(94851343);
    }

    @Override
    public int getCount() {
        return ThreadSettingsHelpers.readIntValue(this);
    }
}
