/*
 * Reads an average as a double, a total as an int, and a MetricKind. hasAverage and hasTotal test
 * the keys those two getters read.
 */
package app.messaging;

public final class StatsNodeC extends GraphQLTreeNode implements StatsNodeCType {
    public StatsNodeC(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public double getAverage() {
        return getDoubleValue(-441094255);
    }

    @Override
    public int getTotal() {
        return getIntValue(1992255808);
    }

    @Override
    public MetricKind getMetricKind() {
        // Uses the same key and fallback constant as the metric kind reads in MetricNode6 and
        // MetricNodeB.
        return (MetricKind) getCachedEnum(103787401, MetricKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public boolean hasAverage() {
        return hasFieldValue(-441094255);
    }

    @Override
    public boolean hasTotal() {
        return hasFieldValue(1992255808);
    }
}
