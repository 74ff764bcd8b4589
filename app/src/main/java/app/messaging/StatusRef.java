/*
 * Reaches a SizeNode4 as KindView through the same reinterpret key used by KindRef2, KindLeaf and
 * KindLeafRef.
 */
package app.messaging;

public final class StatusRef extends GraphQlTree implements StatusRefView {
    public StatusRef(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.StatusRefView
    public KindView getMediaInfo() {
        return (KindView) getCachedReinterpret(418371847, SizeNode4.class, -944474383);
    }
}
