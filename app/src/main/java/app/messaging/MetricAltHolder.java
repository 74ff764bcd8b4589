package app.messaging;

public final class MetricAltHolder extends GraphQlTree implements MetricAltHolderB {
    public MetricAltHolder(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final MetricNodeHolder getMetricAlt() {
        // MetricAltNode implements MetricNodeHolder, which this cast relies on.
        return (MetricNodeHolder) getCachedNullableTree(975628804, MetricAltNode.class, -34021970);
    }
}
