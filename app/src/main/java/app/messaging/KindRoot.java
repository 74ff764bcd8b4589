/*
 * One-link node: getKindNode builds a KindNode2 under its key and returns it as KindNodeView.
 */
package app.messaging;

public final class KindRoot extends GraphQlTree implements KindRootView {
    public KindRoot(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.KindRootView
    public KindNodeView getKindNode() {
        return (KindNodeView) getCachedNullableTree(315179416, KindNode2.class, -780751713);
    }
}
