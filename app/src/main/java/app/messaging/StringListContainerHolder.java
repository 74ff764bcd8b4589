/*
 * Outer holder whose StringListHolder6 is read with getTreeField, not the cached nullable accessor
 * the next level uses.
 */
package app.messaging;

public final class StringListContainerHolder extends GraphQlTree implements BlockListSource {
    public StringListContainerHolder(int index, int[] data) {
        super(index, data);
    }

    @Override
    public BlockListHolder getBlockListHolder() {
        return (BlockListHolder) getTreeField(StringListHolder6.class, 352305677);
    }
}
