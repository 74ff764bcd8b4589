/*
 * No own fields or methods: construction passes index and pageInfo straight up.
 */
package app.messaging;

public final class TreeNode75 extends GraphQLTreeNode implements GraphNode {
    public TreeNode75(int index, int[] pageInfo) {
        super(index, pageInfo);
    }

}
