/*
 * Returned by TreeNode95.getChild; otherwise only forwards constructor arguments to
 * GraphQLTreeNode.
 */
package app.messaging;

public final class TreeNode23 extends GraphQLTreeNode implements GraphNode {
    public TreeNode23(int index, int[] pageInfo) {
        super(index, pageInfo);
    }

}
