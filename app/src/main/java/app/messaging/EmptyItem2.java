/*
 * Concrete node that forwards its arguments, plus 0, to the superclass and adds nothing.
 */
package app.messaging;

public final class EmptyItem2 extends GraphQLTreeNode implements GraphNode {
    public EmptyItem2(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
