/*
 * Holder exposing a StringList block list through the cached nullable accessor under key
 * 1091464861.
 */
package app.messaging;

public final class StringListHolder6 extends GraphQlTree implements BlockListHolder {
    public StringListHolder6(int index, int[] data) {
        super(index, data);
    }

    @Override
    public BlockList getBlockList() {
        return (BlockList) getCachedNullableTree(1091464861, StringList.class, 1863182133);
    }
}
