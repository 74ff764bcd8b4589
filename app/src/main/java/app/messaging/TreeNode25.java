/*
 * Behaves exactly as GraphQLTreeNode, adding only the GraphNode type and a constructor.
 */
package app.messaging;

public final class TreeNode25 extends GraphQLTreeNode implements GraphNode {
    public TreeNode25(int index, int[] pageInfo) {
        super(index, pageInfo);
    }

}
