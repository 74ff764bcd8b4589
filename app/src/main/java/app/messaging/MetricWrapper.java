/*
 * Wraps one metric holder child, read as a MetricHolder2 and returned through the MetricValue2
 * interface.
 */
package app.messaging;

public final class MetricWrapper extends GraphQlTree implements MetricWrapperHolder2 {
    public MetricWrapper(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final MetricValue2 getMetricHolder() {
        return (MetricValue2) getCachedNullableTree(1862143381, MetricHolder2.class, 2143162061);
    }
}
