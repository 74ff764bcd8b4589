/*
 * The editor child of a multi node (MultiNode.getEditor, TreeModelScalarAndChildren).
 */
package app.messaging;

public final class RecordVariant42 extends GraphQlTree {
    public RecordVariant42(int i, int[] data) {
        super(i, data);
    }
}
