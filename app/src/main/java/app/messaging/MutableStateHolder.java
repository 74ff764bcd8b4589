/*
 * Keeps a MutableStateHolder2 in the final field named dispatcher, set at construction.
 */
package app.messaging;

public final class MutableStateHolder {
    public final MutableStateHolder2 dispatcher;

    public MutableStateHolder(MutableStateHolder2 mutableStateHolder2) {
        this.dispatcher = mutableStateHolder2;
    }
}
