/*
 * Groups an EnumSentinels stats kind with two metric lists, one of MetricNode6 nodes and one of
 * MetricNodeB nodes. StatsHolder3 lists these nodes under getStatsA.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class StatsNode5 extends GraphQLTreeNode implements StatsNodeType {
    public StatsNode5(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public EnumSentinels getStatsKind() {
        return (EnumSentinels) getCachedEnum(-1422950858,
                EnumSentinels.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public ImmutableList getMetrics() {
        // Both lists are raw ImmutableList values, typed only by their class arguments.
        return getCachedTreeList(96417, MetricNode6.class, 349592928);
    }

    @Override
    public ImmutableList getMetricsB() {
        return getCachedTreeList(113762, MetricNodeB.class, -481810804);
    }
}
