/*
 * Holds one metric child, built as MetricNode7 from its own key and returned as Metric.
 */
package app.messaging;

public final class MetricHolderNode extends GraphQlTree implements MetricHolder5 {
    public MetricHolderNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public Metric getMetric() {
        return (Metric) getCachedNullableTree(-1709077164, MetricNode7.class, -1744934948);
    }
}
