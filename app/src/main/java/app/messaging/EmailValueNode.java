/*
 * Leaf node for an email entry, exposing its data type, with unknown values mapped to
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE, and its nullable string value.
 */
package app.messaging;

public final class EmailValueNode extends GraphQLTreeNode implements EmailValue {
    public EmailValueNode(int i, int[] iArr) {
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
