/*
 * A third nested marker node; it passes the same first argument but builds an IntArrayVariant098
 * child with its own trailing int.
 */
package app.messaging;

public final class NestedBlockNode extends GraphQlTree implements GraphQlNodeMarker {
    public NestedBlockNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    public IntArrayVariant098 getChildNode() {
        return (IntArrayVariant098) super.getCachedNullableTree(-2045132926, IntArrayVariant098.class, 561530074);
    }
}
