/*
 * Leaf that reaches SizeNode4 as KindView through the reinterpret key shared with KindLeaf and
 * KindRef2.
 */
package app.messaging;

public final class KindLeafRef extends GraphQlTree implements KindLeafRefView {
    public KindLeafRef(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.KindLeafRefView
    public KindView getKind() {
        return (KindView) getCachedReinterpret(418371847, SizeNode4.class, -944474383);
    }
}
