/*
 * Result set view that ties together lists of RankNode, RegionNode2, MetricNode5 and SegmentNode2
 * entries, an optional ScoreNode4 score and an int total. Each list comes from getCachedTreeList
 * with its own field key and element class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ResultsNode extends GraphQlTree implements HasItemList {
    public ResultsNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasItemList
    public ImmutableList getRanks() {
        return getCachedTreeList(175554779, RankNode.class, -1394481643);
    }

    @Override // app.messaging.HasItemList
    public ImmutableList getRegions() {
        return getCachedTreeList(-1183866391, RegionNode2.class, -899880250);
    }

    @Override // app.messaging.HasItemList
    public HasMetrics getScore() {
        return (HasMetrics) getCachedNullableTree(342281055, ScoreNode4.class, -20143459);
    }

    @Override // app.messaging.HasItemList
    public ImmutableList getMetrics() {
        return getCachedTreeList(465703993, MetricNode5.class, 539657127);
    }

    @Override // app.messaging.HasItemList
    public int getTotal() {
        // The total is read as a separate stored int; it is not computed from the size of any list
        // here.
        return getIntValue(-363657409);
    }

    @Override // app.messaging.HasItemList
    public ImmutableList getSegments() {
        return getCachedTreeList(-1106114670, SegmentNode2.class, 581848997);
    }
}
