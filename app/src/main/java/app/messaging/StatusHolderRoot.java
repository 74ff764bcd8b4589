/*
 * One-link node: getStatusList builds a StatusList under its key and returns it typed as
 * StatusListView.
 */
package app.messaging;

public final class StatusHolderRoot extends GraphQlTree implements StatusHolderRootView {
    public StatusHolderRoot(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.StatusHolderRootView
    public StatusListView getStatusList() {
        return (StatusListView) getCachedNullableTree(1763221403, StatusList.class, -1722231671);
    }
}
