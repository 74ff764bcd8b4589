/*
 * Wraps one optional LeafNodeA child, read by getCachedNullableTree and cast to LeafLikeA.
 */
package app.messaging;

public final class LeafHolderA extends GraphQlTree implements LeafHolderLikeA {
    public LeafHolderA(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public LeafLikeA getLeaf() {
        return (LeafLikeA) getCachedNullableTree(-328444477, LeafNodeA.class, -1543764997);
    }
}
