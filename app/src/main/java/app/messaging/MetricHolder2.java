/*
 * Holds an enabled flag and an optional metric node child, read as a MetricNode2 and returned
 * through MetricNodeHolder.
 */
package app.messaging;

public final class MetricHolder2 extends GraphQlTree implements MetricValue2 {
    public MetricHolder2(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final MetricNodeHolder getMetricNode() {
        return (MetricNodeHolder) getCachedNullableTree(860661479, MetricNode2.class, 360981294);
    }

    @Override
    public final boolean isEnabled() {
        return getBooleanValue(2038328686);
    }
}
