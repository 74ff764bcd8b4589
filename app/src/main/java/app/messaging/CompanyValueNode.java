/*
 * Leaf node for a company entry, with a data type and a nullable value, each read from the base
 * node's cache under a fixed integer key.
 */
package app.messaging;

public final class CompanyValueNode extends GraphQLTreeNode implements CompanyValue {
    public CompanyValueNode(int i, int[] iArr) {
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
