/*
 * Leaf node for a title entry, shaped like the other value nodes: an enum data type with an
 * unrecognized default and a nullable string.
 */
package app.messaging;

public final class TitleValueNode extends GraphQLTreeNode implements TitleValue {
    public TitleValueNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final AutofillDataType getDataType() {
        return (AutofillDataType) getCachedEnum(-896505829, AutofillDataType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final String getValue() {
        return getCachedNullableString(111972721);
    }
}
