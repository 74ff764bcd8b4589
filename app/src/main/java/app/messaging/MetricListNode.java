/*
 * Metric list: getMetrics builds MetricNode4 children through getCachedTreeList, and
 * getMetricCount reads a separate int field instead of counting the list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MetricListNode extends GraphQlTree implements MetricList2 {
    public MetricListNode(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public ImmutableList getMetrics() {
        return getCachedTreeList(51098151, MetricNode4.class, 473939180);
    }

    @Override
    public int getMetricCount() {
        return getIntValue(-1577037612);
    }
}
