/*
 * One-link node: getKindBlock builds KindBlock under its key and returns it as KindBlockView.
 */
package app.messaging;

public final class KindHolder2 extends GraphQlTree implements KindHolderView {
    public KindHolder2(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.KindHolderView
    public KindBlockView getKindBlock() {
        return (KindBlockView) getCachedNullableTree(-1559065582, KindBlock.class, 2852972);
    }
}
