/*
 * The tree model of ActivitySectionModel's own ("your") activity section; no fields of it are
 * read.
 */
package app.messaging;

public final class IntArrayHolder73 extends GraphQLTreeNode implements GraphNode {
    public IntArrayHolder73(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }
}
