/*
 * Node type with one typed child, where getNodeU casts the inherited getCachedNullableTree result
 * to IntArrayBlock131.
 */
package app.messaging;

public final class TreeNodeB extends GraphQLTreeNode implements GraphNode {
    public TreeNodeB(int index, int[] data) {
        super(index, data);
    }

    public IntArrayBlock131 getNodeU() {
        return (IntArrayBlock131) getCachedNullableTree(951123434, IntArrayBlock131.class, -1490243802);
    }
}
