/*
 * The author child of a multi node (MultiNode.getAuthor, TreeModelScalarAndChildren); the editor
 * child is RecordVariant42.
 */
package app.messaging;

public final class RecordVariant41 extends GraphQlTree {
    public RecordVariant41(int i, int[] data) {
        super(i, data);
    }
}
