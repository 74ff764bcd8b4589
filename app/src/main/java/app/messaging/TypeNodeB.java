/*
 * A MetricKind kind plus an int value. Unlike MetricNode6, the kind is read with no field key,
 * only the fallback constant, and hasValue tests the key getValue reads.
 */
package app.messaging;

public final class TypeNodeB extends GraphQLTreeNode implements TypeNodeBType {
    public TypeNodeB(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public MetricKind getKind() {
        return (MetricKind) getCachedEnumValue(MetricKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public boolean hasValue() {
        return hasFieldValue(111972721);
    }

    @Override
    public int getValue() {
        return getIntValue(111972721);
    }
}
