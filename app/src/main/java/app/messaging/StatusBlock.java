/*
 * One-link node: getStatusHolder builds StatusContainer3 under its key and returns it typed as
 * StatusContainerView.
 */
package app.messaging;

public final class StatusBlock extends GraphQlTree implements StatusBlockView {
    public StatusBlock(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.StatusBlockView
    public StatusContainerView getStatusHolder() {
        return (StatusContainerView) getCachedNullableTree(1977387383, StatusContainer3.class, -497615153);
    }
}
