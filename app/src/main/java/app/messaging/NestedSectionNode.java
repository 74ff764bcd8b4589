/*
 * Like NestedDocumentNode, but getChildNode builds an IntArrayVariant093 child; the first argument
 * is the same and only the class and the trailing int differ.
 */
package app.messaging;

public final class NestedSectionNode extends GraphQlTree implements GraphQlNodeMarker {
    public NestedSectionNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    public IntArrayVariant093 getChildNode() {
        return (IntArrayVariant093) super.getCachedNullableTree(-2045132926, IntArrayVariant093.class, -1219901573);
    }
}
