/*
 * Behaves exactly as GraphQLTreeNode, adding only the GraphNode type and a constructor.
 */
package app.messaging;

public final class TreeNode28 extends GraphQLTreeNode implements GraphNode {
    public TreeNode28(int index, int[] pageInfo) {
        super(index, pageInfo);
    }

}
