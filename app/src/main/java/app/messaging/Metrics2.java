/*
 * Implements Metrics by reading width and height as ints and the ratio as a double, each from its
 * own fixed key. The ratio is read directly, not computed from width and height.
 */
package app.messaging;

public final class Metrics2 extends GraphQlTree implements Metrics6 {
    public Metrics2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.Metrics
    public int getWidth() {
        return super.getIntValue(256458258);
    }

    @Override // app.messaging.Metrics
    public int getHeight() {
        return super.getIntValue(109250890);
    }

    @Override // app.messaging.Metrics
    public double getRatio() {
        return super.getDoubleValue(111972721);
    }
}
