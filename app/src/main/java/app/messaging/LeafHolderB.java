/*
 * Wraps one optional LeafNodeB child, read by getCachedNullableTree and cast to LeafLikeB.
 */
package app.messaging;

public final class LeafHolderB extends GraphQlTree implements LeafHolderLikeB {
    public LeafHolderB(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public LeafLikeB getLeaf() {
        return (LeafLikeB) getCachedNullableTree(-1552856244, LeafNodeB.class, -1215030549);
    }
}
