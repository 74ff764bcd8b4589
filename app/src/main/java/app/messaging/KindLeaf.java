/*
 * Leaf that reaches SizeNode4 as KindView through the same reinterpret key as KindRef2 and
 * KindLeafRef.
 */
package app.messaging;

public final class KindLeaf extends GraphQlTree implements KindLeafView {
    public KindLeaf(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.KindLeafView
    public KindView getKind() {
        return (KindView) getCachedReinterpret(418371847, SizeNode4.class, -944474383);
    }
}
