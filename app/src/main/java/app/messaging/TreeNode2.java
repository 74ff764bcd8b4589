/*
 * No own fields or methods: construction passes index and pageInfo straight up.
 */
package app.messaging;

public final class TreeNode2 extends GraphQLTreeNode implements GraphNode {
    public TreeNode2(int index, int[] pageInfo) {
        super(index, pageInfo);
    }

}
