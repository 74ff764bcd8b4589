/*
 * No own fields or methods: construction passes index and pageInfo straight up.
 */
package app.messaging;

public final class TreeNode27 extends GraphQLTreeNode implements GraphNode {
    public TreeNode27(int index, int[] pageInfo) {
        super(index, pageInfo);
    }
}
