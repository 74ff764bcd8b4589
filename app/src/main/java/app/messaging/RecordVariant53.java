/*
 * The child tree of TreeModelWithChildAlt; SecondaryPromotionFetchCallback reads it as one of its
 * variants by type (RecordVariant51, RecordVariant52).
 */
package app.messaging;

public final class RecordVariant53 extends GraphQlTree {
    public RecordVariant53(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }
}
