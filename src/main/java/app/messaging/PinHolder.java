/*
 * Holder exposing the PIN status node, built as a Pin subtree through the cached nullable tree
 * lookup.
 */
package app.messaging;

public final class PinHolder extends GraphQlTree implements PinHolder2 {
    public PinHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final Pin2 getPin() {
        return (Pin2) getCachedNullableTree(2064228198, Pin.class, -1407567124);
    }
}
