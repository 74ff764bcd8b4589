/*
 * One-link node: getBriefBlock builds a BriefNode under its key and returns it typed as
 * BriefNodeView.
 */
package app.messaging;

public final class BriefBlock extends GraphQlTree implements BriefBlockView {
    public BriefBlock(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.BriefBlockView
    public BriefNodeView getBriefBlock() {
        return (BriefNodeView) getCachedNullableTree(-839097550, BriefNode.class, -1028140165);
    }
}
