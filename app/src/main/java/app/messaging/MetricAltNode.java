/*
 * Exposes a metric value built as a MetricImpl, using a lookup identical to
 * MetricNode2.getMetric().
 */
package app.messaging;

public final class MetricAltNode extends GraphQlTree implements MetricNodeHolder {
    public MetricAltNode(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final MetricValue getMetric() {
        return (MetricValue) getCachedReinterpret(-641703106, MetricImpl.class, 1547280062);
    }
}
