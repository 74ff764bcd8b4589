/*
 * Outer chain link that resolves ChainRoot through a reinterpret lookup, leading on to ChainNode
 * and then KindLeafRef.
 */
package app.messaging;

public final class ChainRef extends GraphQlTree implements ChainRefView {
    public ChainRef(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.ChainRefView
    public ChainRootView getChainRoot() {
        return (ChainRootView) getCachedReinterpret(1099867231, ChainRoot.class, 1234103886);
    }
}
