/*
 * Exposes a record reference: the record is read as a nullable RecordNode child tree through the
 * base class, and the id through readId.
 */
package app.messaging;

public final class RecordRef extends GraphQLTreeNode implements RecordRefModel {
    public RecordRef(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public RecordModel getRecord() {
        return (RecordModel) getCachedNullableTree(-1147692044, RecordNode.class, 492360073);
    }

    @Override
    public String getId() {
        return readId();
    }
}
