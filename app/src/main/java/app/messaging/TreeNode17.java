/*
 * No own fields or methods: construction passes index and pageInfo straight up.
 */
package app.messaging;

public final class TreeNode17 extends GraphQLTreeNode implements GraphNode {
    public TreeNode17(int index, int[] pageInfo) {
        super(index, pageInfo);
    }

}
