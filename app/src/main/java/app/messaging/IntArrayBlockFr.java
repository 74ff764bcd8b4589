/*
 * The tree model of CachedNodeHw's node W; no fields of it are read.
 */
package app.messaging;

public final class IntArrayBlockFr extends GraphQLTreeNode implements GraphNode {
    public IntArrayBlockFr(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }
}
