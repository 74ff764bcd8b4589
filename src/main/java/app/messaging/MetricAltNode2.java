/*
 * Uses the same key, class and int as MetricNode7, but exposes the value through the MetricAlt
 * interface.
 */
package app.messaging;

public final class MetricAltNode2 extends GraphQlTree implements MetricAlt {
    public MetricAltNode2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ImageCollection2 getMetricValue() {
        return (ImageCollection2) getCachedReinterpret(473332855, ImageCollection.class, -835505445);
    }
}
