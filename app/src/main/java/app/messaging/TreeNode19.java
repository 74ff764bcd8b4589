/*
 * GraphNode marker adding nothing; the constructor forwards both arguments to GraphQLTreeNode.
 */
package app.messaging;

public final class TreeNode19 extends GraphQLTreeNode implements GraphNode {
    public TreeNode19(int index, int[] pageInfo) {
        super(index, pageInfo);
    }

}
