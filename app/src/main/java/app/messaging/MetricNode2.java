/*
 * Exposes a metric value built as a MetricImpl, using the same lookup as MetricAltNode.
 */
package app.messaging;

public final class MetricNode2 extends GraphQlTree implements MetricNodeHolder {
    public MetricNode2(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final MetricValue getMetric() {
        return (MetricValue) getCachedReinterpret(-641703106, MetricImpl.class, 1547280062);
    }
}
