/*
 * GraphNode marker adding nothing; the constructor forwards both arguments to GraphQLTreeNode.
 */
package app.messaging;

public final class TreeNode44 extends GraphQLTreeNode implements GraphNode {
    public TreeNode44(int index, int[] pageInfo) {
        super(index, pageInfo);
    }

}
