/*
 * Outer brief link that resolves a BriefBlock through a reinterpret lookup, which then leads down
 * to BriefNode.
 */
package app.messaging;

public final class BriefRoot extends GraphQlTree implements BriefRootView {
    public BriefRoot(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.BriefRootView
    public BriefBlockView getBriefRoot() {
        return (BriefBlockView) getCachedReinterpret(809278534, BriefBlock.class, -1137238583);
    }
}
