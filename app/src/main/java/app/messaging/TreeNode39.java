/*
 * No own fields or methods: construction passes index and pageInfo straight up.
 */
package app.messaging;

public final class TreeNode39 extends GraphQLTreeNode implements GraphNode {
    public TreeNode39(int index, int[] pageInfo) {
        super(index, pageInfo);
    }
}
