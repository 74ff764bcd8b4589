/*
 * Connection-shaped list: getItems returns nodes built as TimestampNode3, and getInfo3 returns
 * page info built as TimestampNodeB; PageNode8 holds this list as its second child.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TimestampListNode extends TreeJNI implements ListHolder29 {
    public TimestampListNode(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public ImmutableList getItems() {
        return getNodesList(1451840247, TimestampNode3.class);
    }

    @Override
    public CachedEdgeRefType getInfo3() {
        return (CachedEdgeRefType) getPageInfoTree(TimestampNodeB.class, 1944338997);
    }
}
