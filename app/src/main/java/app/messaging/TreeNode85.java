/*
 * Behaves exactly as GraphQLTreeNode, adding only the GraphNode type and a constructor.
 */
package app.messaging;

public final class TreeNode85 extends GraphQLTreeNode implements GraphNode {
    public TreeNode85(int index, int[] pageInfo) {
        super(index, pageInfo);
    }

}
