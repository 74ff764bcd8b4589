/*
 * Makes the same reads as MetricNode6: a MetricKind and an int value, with hasValue testing the
 * key getValue uses. StatsNode5 lists the two kinds separately.
 */
package app.messaging;

public final class MetricNodeB extends GraphQLTreeNode implements MetricNodeBType {
    public MetricNodeB(int initialOffset, int[] fieldKeys) {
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
