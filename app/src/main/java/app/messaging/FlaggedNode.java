/*
 * Holds a signal, read exactly as SignalNode.getSignal() reads it, and a boolean flagged state
 * read under its own key.
 */
package app.messaging;

public final class FlaggedNode extends GraphQlTree implements FlaggedHolder3 {
    public FlaggedNode(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final SignalValue getSignal() {
        return (SignalValue) getCachedReinterpret(1777061793, SignalConcreteNode.class, 500619513);
    }

    @Override
    public final boolean isFlagged() {
        return getBooleanValue(908917545);
    }
}
