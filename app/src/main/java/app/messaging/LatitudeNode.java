/*
 * Node exposing one double, getScore, read with getDoubleValue under a fixed key.
 */
package app.messaging;

public final class LatitudeNode extends GraphQlTree implements HasRatio {
    public LatitudeNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasRatio
    public double getScore() {
        return getDoubleValue(1318671859);
    }
}
