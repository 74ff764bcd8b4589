/*
 * Holds one MetricAltNode2 child under its own key and returns it as MetricAlt.
 */
package app.messaging;

public final class MetricAltHolderNode extends GraphQlTree implements MetricAltHolder2 {
    public MetricAltHolderNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public MetricAlt getMetricAlt() {
        return (MetricAlt) getCachedNullableTree(413908252, MetricAltNode2.class, 2102711845);
    }
}
