/*
 * The tree model of ActivitySectionModel's group activity section; no fields of it are read.
 */
package app.messaging;

public final class IntArrayHolder57 extends GraphQLTreeNode implements GraphNode {
    public IntArrayHolder57(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }
}
