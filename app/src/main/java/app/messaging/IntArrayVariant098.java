/*
 * The nested child node that NestedBlockNode reads (getChildNode): a GraphQL tree of its own.
 */
package app.messaging;

public final class IntArrayVariant098 extends GraphQlTree {
    public IntArrayVariant098(int i, int[] iArr) {
        super(i, iArr);
    }
}
