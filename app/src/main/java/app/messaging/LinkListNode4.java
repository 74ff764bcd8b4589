/*
 * Record list reached from LinkListWrapper2; readTreeList builds each element as a LinkWrapper7
 * from one key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class LinkListNode4 extends GraphQLTreeNode implements RecordList2 {
    public LinkListNode4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getRecords() {
        return readTreeList(1803995941, LinkWrapper7.class);
    }
}
