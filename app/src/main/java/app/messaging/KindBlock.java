/*
 * Builds a KindRef2 under the same field key that StatusContainer3 uses for its StatusRef.
 */
package app.messaging;

public final class KindBlock extends GraphQlTree implements KindBlockView {
    public KindBlock(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.KindBlockView
    public KindRefView getKindRef() {
        return (KindRefView) getCachedNullableTree(-860066186, KindRef2.class, 979847706);
    }
}
