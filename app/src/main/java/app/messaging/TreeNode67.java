/*
 * Behaves exactly as GraphQLTreeNode, adding only the GraphNode type and a constructor.
 */
package app.messaging;

public final class TreeNode67 extends GraphQLTreeNode implements GraphNode {
    public TreeNode67(int index, int[] pageInfo) {
        super(index, pageInfo);
    }
}
