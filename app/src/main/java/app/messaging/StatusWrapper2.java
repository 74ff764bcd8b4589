/*
 * One-link node: getStatusSet builds a StatusSet under its key and returns it typed as
 * StatusSetView.
 */
package app.messaging;

public final class StatusWrapper2 extends GraphQlTree implements StatusWrapperView {
    public StatusWrapper2(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.StatusWrapperView
    public StatusSetView getStatusSet() {
        return (StatusSetView) getCachedNullableTree(1283302526, StatusSet.class, -2003543228);
    }
}
