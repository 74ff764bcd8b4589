/*
 * Tops the results chain: yields the nullable NodeListWrapperModel, whose list leads to
 * NodeListModel entries.
 */
package app.messaging;

public final class NodeListHolderModel extends GraphQlTree implements ResultListHolder2 {
    public NodeListHolderModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ResultListProvider getResultList() {
        return (ResultListProvider) getCachedNullableTree(1752275616, NodeListWrapperModel.class, 1306699318);
    }

}
