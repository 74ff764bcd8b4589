/*
 * Holds an optional image child, built as PairNode3 and exposed through the PairLike interface.
 */
package app.messaging;

public final class WrapperNodeA extends GraphQlTree implements ImageHolder3 {
    public WrapperNodeA(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public PairLike getImage() {
        return (PairLike) getCachedNullableTree(1627027229, PairNode3.class, -1525814742);
    }
}
