/*
 * Behaves exactly as GraphQLTreeNode, adding only the GraphNode type and a constructor.
 */
package app.messaging;

public final class TreeNode73 extends GraphQLTreeNode implements GraphNode {
    public TreeNode73(int index, int[] pageInfo) {
        super(index, pageInfo);
    }

}
