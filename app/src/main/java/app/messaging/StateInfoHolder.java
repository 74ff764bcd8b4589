package app.messaging;

/**
 * Holder for a pair of values.
 */
public final class StateInfoHolder {
    public final StateInfo first;
    public final MutableStateHolder2 second;

    /**
     * Constructs the holder with two values.
     *
     * @param stateHolder the second value (MutableStateHolder2)
     * @param info the first value (StateInfo)
     */
    public StateInfoHolder(MutableStateHolder2 stateHolder, StateInfo info) {
        // Arguments arrive in reverse field order: the second parameter becomes first.
        this.first = info;
        this.second = stateHolder;
    }
}
