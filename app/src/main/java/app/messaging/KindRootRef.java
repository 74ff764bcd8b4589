/*
 * Outer kind link that resolves KindRoot through a reinterpret lookup, which leads on to KindNode2
 * and then KindLeaf.
 */
package app.messaging;

public final class KindRootRef extends GraphQlTree implements KindRootRefView {
    public KindRootRef(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.KindRootRefView
    public KindRootView getKindRoot() {
        return (KindRootView) getCachedReinterpret(-1221546190, KindRoot.class, -1719951786);
    }
}
