/*
 * GraphNode marker adding nothing; the constructor forwards both arguments to GraphQLTreeNode.
 */
package app.messaging;

public final class TreeNode50 extends GraphQLTreeNode implements GraphNode {
    public TreeNode50(int index, int[] pageInfo) {
        super(index, pageInfo);
    }

}
