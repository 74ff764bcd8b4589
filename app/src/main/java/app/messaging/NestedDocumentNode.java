/*
 * A marker node with one accessor, which builds an IntArrayVariant055 child through
 * getCachedNullableTree using the first argument shared by all three nested nodes.
 */
package app.messaging;

public final class NestedDocumentNode extends GraphQlTree implements GraphQlNodeMarker {
    public NestedDocumentNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    public IntArrayVariant055 getChildNode() {
        return (IntArrayVariant055) super.getCachedNullableTree(-2045132926, IntArrayVariant055.class, 1886127717);
    }
}
