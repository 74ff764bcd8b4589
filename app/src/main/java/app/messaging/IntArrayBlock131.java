/*
 * The child node that TreeNodeB.getNodeU reads; a GraphQLTreeNode that adds nothing beyond the
 * superclass constructor.
 */
package app.messaging;

public final class IntArrayBlock131 extends GraphQLTreeNode {
    public IntArrayBlock131(int tag, int[] arr) {
        super(tag, arr);
    }
}
