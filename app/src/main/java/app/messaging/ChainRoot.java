/*
 * One-link node: getChainNode builds a ChainNode under its key and returns it typed as
 * ChainNodeView.
 */
package app.messaging;

public final class ChainRoot extends GraphQlTree implements ChainRootView {
    public ChainRoot(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.ChainRootView
    public ChainNodeView getChainNode() {
        return (ChainNodeView) getCachedNullableTree(1395731193, ChainNode.class, 209958967);
    }
}
