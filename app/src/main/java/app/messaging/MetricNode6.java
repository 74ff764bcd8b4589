/*
 * Reads one metric's MetricKind and its integer value. hasValue tests the same key getValue reads,
 * as in MetricNodeB, which is otherwise identical.
 */
package app.messaging;

public final class MetricNode6 extends GraphQLTreeNode implements MetricNodeType {
    public MetricNode6(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public MetricKind getMetricKind() {
        return (MetricKind) getCachedEnum(103787401, MetricKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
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
