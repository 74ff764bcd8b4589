/*
 * The tree model of CachedNodeHp's node P; no fields of it are read.
 */
package app.messaging;

public final class IntArrayBlock094 extends GraphQLTreeNode implements GraphNode {
    public IntArrayBlock094(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }
}
