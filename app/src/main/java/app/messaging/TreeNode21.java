/*
 * Behaves exactly as GraphQLTreeNode, adding only the GraphNode type and a constructor.
 */
package app.messaging;

public final class TreeNode21 extends GraphQLTreeNode implements GraphNode {
    public TreeNode21(int index, int[] pageInfo) {
        super(index, pageInfo);
    }
}
