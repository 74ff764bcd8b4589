/*
 * GraphNode marker adding nothing; the constructor forwards both arguments to GraphQLTreeNode.
 */
package app.messaging;

public final class TreeNode89 extends GraphQLTreeNode implements GraphNode {
    public TreeNode89(int index, int[] pageInfo) {
        super(index, pageInfo);
    }

}
