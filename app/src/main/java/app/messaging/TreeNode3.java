/*
 * Behaves exactly as GraphQLTreeNode, adding only the GraphNode type and a constructor.
 */
package app.messaging;

public final class TreeNode3 extends GraphQLTreeNode implements GraphNode {
    public TreeNode3(int index, int[] pageInfo) {
        super(index, pageInfo);
    }

}
