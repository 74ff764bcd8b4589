package app.messaging;

public final class MetricRefNode extends GraphQlTree implements MetricRefHolderA {
    public MetricRefNode(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final MetricWrapperHolder getMetricWrapper() {
        // MetricWrapper implements MetricWrapperHolder, as this cast requires.
        return (MetricWrapperHolder) getCachedNullableTree(1091464861, MetricWrapper.class, -1743405933);
    }
}
