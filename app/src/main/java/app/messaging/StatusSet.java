/*
 * One-link node: getStatusHolderRoot builds a StatusHolderRoot under its key, one level above
 * StatusList.
 */
package app.messaging;

public final class StatusSet extends GraphQlTree implements StatusSetView {
    public StatusSet(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.StatusSetView
    public StatusHolderRootView getStatusHolderRoot() {
        return (StatusHolderRootView) getCachedNullableTree(148086618, StatusHolderRoot.class, -1367375064);
    }
}
