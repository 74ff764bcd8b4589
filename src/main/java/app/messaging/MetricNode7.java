/*
 * Exposes a metric value by reinterpreting one child as ImageCollection and casting it to
 * ImageCollection2.
 */
package app.messaging;

public final class MetricNode7 extends GraphQlTree implements Metric {
    public MetricNode7(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ImageCollection2 getMetricValue() {
        return (ImageCollection2) getCachedReinterpret(473332855, ImageCollection.class, -835505445);
    }
}
