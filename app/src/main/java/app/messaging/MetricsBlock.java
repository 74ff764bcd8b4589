/*
 * Exposes four double fields as top, left, right and bottom. Top and left use the same integer
 * keys that ImageSize6 reads as int height and width, so one key is read with a different numeric
 * type in each class.
 */
package app.messaging;

public final class MetricsBlock extends GraphQlTree implements MetricsView {
    public MetricsBlock(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.MetricsView
    public double getTop() {
        return getDoubleValue(-1221029593);
    }

    @Override // X.MetricsView
    public double getLeft() {
        return getDoubleValue(113126854);
    }

    @Override // X.MetricsView
    public double getRight() {
        return getDoubleValue(120);
    }

    @Override // X.MetricsView
    public double getBottom() {
        return getDoubleValue(121);
    }
}
