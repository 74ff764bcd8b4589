/*
 * Leaf node for a name entry, exposing a data type that defaults to
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE and a string value that may be null.
 */
package app.messaging;

public final class NameValueNode extends GraphQLTreeNode implements NameValue {
    public NameValueNode(int i, int[] iArr) {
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
