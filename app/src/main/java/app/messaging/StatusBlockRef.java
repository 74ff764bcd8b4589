/*
 * Outer status link: it resolves StatusBlock through a reinterpret lookup rather than a nullable
 * tree lookup, then returns it as StatusBlockView.
 */
package app.messaging;

public final class StatusBlockRef extends GraphQlTree implements StatusBlockRefView {
    public StatusBlockRef(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.StatusBlockRefView
    public StatusBlockView getStatusWrapper() {
        return (StatusBlockView) getCachedReinterpret(-1228383713, StatusBlock.class, 752762841);
    }
}
