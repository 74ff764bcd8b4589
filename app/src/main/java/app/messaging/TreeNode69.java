/*
 * No own fields or methods: construction passes index and pageInfo straight up.
 */
package app.messaging;

public final class TreeNode69 extends GraphQLTreeNode implements GraphNode {
    public TreeNode69(int index, int[] pageInfo) {
        super(index, pageInfo);
    }
}
