/*
 * Bundles hint strings (countMultiSelectSupplierTree), a token-span list (TagListView2Tree) and a
 * message string from getMessageField. All of them are read from the same tree data.
 */
package app.messaging;

public final class isFlowOngoingTree extends GraphQlTree implements isFlowOngoing {
    public isFlowOngoingTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public countMultiSelectSupplier getHints() {
        return (countMultiSelectSupplier) getCachedNullableTree(-1655966961, countMultiSelectSupplierTree.class, 1684084703);
    }

    @Override
    public TagListView2 getTokenSpanList() {
        return (TagListView2) getCachedNullableTree(-604069943, TagListView2Tree.class, 1057992848);
    }

    @Override
    public String getMessage() {
        return getMessageField();
    }
}
