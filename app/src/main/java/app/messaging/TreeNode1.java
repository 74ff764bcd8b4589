/*
 * GraphNode marker adding nothing; the constructor forwards both arguments to GraphQLTreeNode.
 */
package app.messaging;

public final class TreeNode1 extends GraphQLTreeNode implements GraphNode {
    public TreeNode1(int index, int[] pageInfo) {
        super(index, pageInfo);
    }
}
