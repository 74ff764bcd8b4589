/*
 * The tree model of CachedNodeHs's node S; no fields of it are read.
 */
package app.messaging;

public final class IntArrayBlock128 extends GraphQLTreeNode implements GraphNode {
    public IntArrayBlock128(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }
}
