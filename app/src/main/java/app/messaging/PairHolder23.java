/*
 * Immutable pairing of a dispatcher with a thread event data object.
 */
package app.messaging;

public final class PairHolder23 {
    public final MutableStateHolder2 dispatcher;
    public final ThreadEventData event;

    public PairHolder23(MutableStateHolder2 dispatcher, ThreadEventData event) {
        this.dispatcher = dispatcher;
        this.event = event;
    }
}
