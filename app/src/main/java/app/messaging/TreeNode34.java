/*
 * Behaves exactly as GraphQLTreeNode, adding only the GraphNode type and a constructor.
 */
package app.messaging;

public final class TreeNode34 extends GraphQLTreeNode implements GraphNode {
    public TreeNode34(int index, int[] pageInfo) {
        super(index, pageInfo);
    }

}
