/*
 * Leaf node for a phone entry; the handler puts its value into the values model and its data type,
 * through toValueSource, into the source model.
 */
package app.messaging;

public final class PhoneValueNode extends GraphQLTreeNode implements PhoneValue {
    public PhoneValueNode(int i, int[] iArr) {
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
