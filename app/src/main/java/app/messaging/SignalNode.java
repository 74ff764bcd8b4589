/*
 * Exposes a signal value built as a SignalConcreteNode, the same lookup that
 * FlaggedNode.getSignal() uses.
 */
package app.messaging;

public final class SignalNode extends GraphQlTree implements SignalHolder {
    public SignalNode(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final SignalValue getSignal() {
        return (SignalValue) getCachedReinterpret(1777061793, SignalConcreteNode.class, 500619513);
    }
}
