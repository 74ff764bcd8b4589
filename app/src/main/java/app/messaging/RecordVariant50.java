/*
 * The child tree of TreeModelWithChild; callers read it as one of its variants by type.
 */
package app.messaging;

public final class RecordVariant50 extends GraphQlTree {
    public RecordVariant50(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }
}
