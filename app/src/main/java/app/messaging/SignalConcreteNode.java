/*
 * The tree model that a signal is read as (FlaggedNode.getSignal, SignalNode.getSignal).
 */
package app.messaging;

public final class SignalConcreteNode extends GraphQlTree implements SignalValue {
    public SignalConcreteNode(int i, int[] data) {
        super(i, data);
    }
}
