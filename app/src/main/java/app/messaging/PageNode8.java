/*
 * Pairs an optional CountNode11 with an optional TimestampListNode. ReinterpretWrapNode
 * reinterprets a field as this class, and WrapperNode4 sits above that.
 */
package app.messaging;

public final class PageNode8 extends TreeJNI implements Pair4 {
    public PageNode8(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public CountedListType getFirst2() {
        return (CountedListType) getCachedNullableTree(1913864075, CountNode11.class, -1310369364);
    }

    @Override
    public ListHolder29 getSecond2() {
        return (ListHolder29) getCachedNullableTree(-379606751, TimestampListNode.class, 1351616578);
    }
}
