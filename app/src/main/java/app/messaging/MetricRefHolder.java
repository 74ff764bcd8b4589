/*
 * Wraps one metric reference, built as a MetricRefNode by the inherited getFieldTree helper.
 */
package app.messaging;

public final class MetricRefHolder extends GraphQlTree implements MetricRefHolderB {
    public MetricRefHolder(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final MetricRefHolderA getMetricRef() {
        return (MetricRefHolderA) getFieldTree(MetricRefNode.class, 1042679557);
    }
}
