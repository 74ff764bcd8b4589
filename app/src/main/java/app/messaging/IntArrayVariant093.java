/*
 * The child node that NestedSectionNode.getChildNode reads; a GraphQlTree node that adds nothing
 * beyond the superclass constructor.
 */
package app.messaging;

public final class IntArrayVariant093 extends GraphQlTree {
    public IntArrayVariant093(int i, int[] iArr) {
        super(i, iArr);
    }
}
