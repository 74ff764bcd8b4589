/*
 * The tree model of CachedNodeHv's node V; no fields of it are read.
 */
package app.messaging;

public final class IntArrayBlock1202 extends GraphQLTreeNode implements GraphNode {
    public IntArrayBlock1202(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }
}
