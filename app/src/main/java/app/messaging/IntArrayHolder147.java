/*
 * The tree model of CachedNodeHk's node K; no fields of it are read.
 */
package app.messaging;

public final class IntArrayHolder147 extends GraphQLTreeNode implements GraphNode {
    public IntArrayHolder147(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }
}
