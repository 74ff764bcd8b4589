/*
 * Collects three stats lists, of StatsNode5, StatsNodeB and StatsNodeC nodes, each read from its
 * own key as a raw ImmutableList. ScoreNode8 reaches this node by reinterpreting its score field.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class StatsHolder3 extends GraphQLTreeNode implements LinkModel4 {
    public StatsHolder3(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public ImmutableList getStatsA() {
        return getCachedTreeList(545327097, StatsNode5.class, 1940817046);
    }

    @Override
    public ImmutableList getStatsB() {
        return getCachedTreeList(1196944535, StatsNodeB.class, -2037765864);
    }

    @Override
    public ImmutableList getStatsC() {
        return getCachedTreeList(104696477, StatsNodeC.class, -251661411);
    }
}
