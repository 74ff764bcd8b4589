/*
 * Pairs a MutableStateHolder2 with a boolean flag; both are fixed at construction.
 */
package app.messaging;

public final class MutableStateFlagHolder {
    public final MutableStateHolder2 state;

    public final boolean flag;

    public MutableStateFlagHolder(final MutableStateHolder2 state, final boolean flag) {
        this.state = state;
        this.flag = flag;
    }
}
