package app.messaging;

/**
 * Holds a {@link ChatState}.
 */
public final class StateHolder3 {

    /**
     * Set once at construction. A null state is stored unchecked.
     */
    public final ChatState state;

    public StateHolder3(ChatState state) {
        this.state = state;
    }
}
