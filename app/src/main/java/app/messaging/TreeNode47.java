/*
 * GraphNode marker adding nothing; the constructor forwards both arguments to GraphQLTreeNode.
 */
package app.messaging;

public final class TreeNode47 extends GraphQLTreeNode implements GraphNode {
    public TreeNode47(int index, int[] pageInfo) {
        super(index, pageInfo);
    }
}
