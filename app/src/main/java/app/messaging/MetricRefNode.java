/*
 * Leads from a metric reference to its wrapper, one step in the chain that runs from
 * MetricRefHolder through MetricWrapper and MetricHolder2 to MetricNode2.
 */
package app.messaging;

public final class MetricRefNode extends GraphQlTree implements MetricRefHolderA {
    public MetricRefNode(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final MetricWrapperHolder2 getMetricWrapper() {
        // MetricWrapper implements MetricWrapperHolder2, as this cast requires.
        return (MetricWrapperHolder2) getCachedNullableTree(1091464861, MetricWrapper.class, -1743405933);
    }
}
