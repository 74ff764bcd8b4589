/*
 * The child node that NestedDocumentNode.getChildNode reads; a GraphQlTree node that adds nothing
 * beyond the superclass constructor.
 */
package app.messaging;

public final class IntArrayVariant055 extends GraphQlTree {
    public IntArrayVariant055(int i, int[] iArr) {
        super(i, iArr);
    }
}
