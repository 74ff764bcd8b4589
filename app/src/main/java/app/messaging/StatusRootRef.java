/*
 * Outer status link that resolves StatusWrapper2 through a reinterpret lookup, the top of the
 * StatusSet to StatusList chain.
 */
package app.messaging;

public final class StatusRootRef extends GraphQlTree implements StatusRootRefView {
    public StatusRootRef(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.StatusRootRefView
    public StatusWrapperView getStatusRoot() {
        return (StatusWrapperView) getCachedReinterpret(564626648, StatusWrapper2.class, 662280491);
    }
}
