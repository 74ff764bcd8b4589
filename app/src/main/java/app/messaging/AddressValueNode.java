/*
 * Leaf node for an address entry; a null value becomes a null slot in the handler's values model,
 * while its source is still mapped from the data type.
 */
package app.messaging;

public final class AddressValueNode extends GraphQLTreeNode implements AddressValue {
    public AddressValueNode(int i, int[] iArr) {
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
