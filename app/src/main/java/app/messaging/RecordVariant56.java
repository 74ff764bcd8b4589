/*
 * The tree model of TreeModelWithSubNode's sub node; no fields of it are read.
 */
package app.messaging;

public final class RecordVariant56 extends GraphQlTree implements GraphQlNodeMarker {
    public RecordVariant56(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }
}
