/*
 * Behaves exactly as GraphQLTreeNode, adding only the GraphNode type and a constructor.
 */
package app.messaging;

public final class TreeNode76 extends GraphQLTreeNode implements GraphNode {
    public TreeNode76(int index, int[] pageInfo) {
        super(index, pageInfo);
    }

}
