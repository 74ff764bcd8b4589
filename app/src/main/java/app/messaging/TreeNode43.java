/*
 * Behaves exactly as GraphQLTreeNode, adding only the GraphNode type and a constructor.
 */
package app.messaging;

public final class TreeNode43 extends GraphQLTreeNode implements GraphNode {
    public TreeNode43(int index, int[] pageInfo) {
        super(index, pageInfo);
    }

}
