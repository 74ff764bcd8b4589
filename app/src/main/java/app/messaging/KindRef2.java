/*
 * Kind reference that reaches SizeNode4 as KindView through the reinterpret key shared with
 * StatusRef.
 */
package app.messaging;

public final class KindRef2 extends GraphQlTree implements KindRefView {
    public KindRef2(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.KindRefView
    public KindView getKind() {
        return (KindView) getCachedReinterpret(418371847, SizeNode4.class, -944474383);
    }
}
