/*
 * Top of the link chain: an optional LinkListNode4 record list whose records lead to LinkHolder12
 * headings.
 */
package app.messaging;

public final class LinkListWrapper2 extends GraphQLTreeNode implements RecordListHolder {
    public LinkListWrapper2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public RecordList2 getRecordList() {
        return (RecordList2) getCachedNullableTree(-739557251, LinkListNode4.class, 1149067541);
    }
}
