/*
 * Exposes one thumbnail child, built as LabelNodeCopy and returned through the TypedItemLike
 * interface.
 */
package app.messaging;

public final class SectionRef2 extends GraphQlTree implements ThumbnailProvider2 {
    public SectionRef2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public TypedItemLike getThumbnail() {
        return (TypedItemLike) getCachedNullableTree(3440953, LabelNodeCopy.class, 1618696548);
    }
}
