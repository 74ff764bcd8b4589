/*
 * Concrete GraphNode that only passes its int, its array and a trailing 0 to the superclass.
 */
package app.messaging;

public final class EmptyRecord2 extends GraphQLTreeNode implements GraphNode {
    public EmptyRecord2(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
