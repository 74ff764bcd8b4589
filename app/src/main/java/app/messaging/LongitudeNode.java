/*
 * Node exposing one int, getPosition, read with getIntValue and returned through HasCountValue.
 */
package app.messaging;

public final class LongitudeNode extends GraphQlTree implements HasCountValue {
    public LongitudeNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasCountValue
    public int getPosition() {
        return getIntValue(250237134);
    }
}
