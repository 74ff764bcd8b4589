/*
 * No own fields or methods: construction passes index and pageInfo straight up.
 */
package app.messaging;

public final class TreeNode48 extends GraphQLTreeNode implements GraphNode {
    public TreeNode48(int index, int[] pageInfo) {
        super(index, pageInfo);
    }
}
