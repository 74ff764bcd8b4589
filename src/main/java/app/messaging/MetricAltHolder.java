package app.messaging;

public final class MetricAltHolder extends GraphQlTree implements MetricAltHolderB {
    public MetricAltHolder(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final MetricAltHolderA getMetricAlt() {
        // MetricAltNode implements MetricAltHolderA, which this cast relies on.
        return (MetricAltHolderA) getCachedNullableTree(975628804, MetricAltNode.class, -34021970);
    }
}
