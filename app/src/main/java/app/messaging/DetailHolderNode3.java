/*
 * Holds one NamedTagNode, built through getCachedNullableTree and returned as NamedTagSource.
 */
package app.messaging;

public final class DetailHolderNode3 extends GraphQlTree implements DetailHolderSource {
    public DetailHolderNode3(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public NamedTagSource getDetail() {
        return (NamedTagSource) super.getCachedNullableTree(3433103, NamedTagNode.class, 1864782006);
    }
}
