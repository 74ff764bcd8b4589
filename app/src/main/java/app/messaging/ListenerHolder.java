package app.messaging;

/**
 * Holds a {@link ChatListener}.
 */
public final class ListenerHolder {

    /**
     * Fixed at construction. A null listener is stored as passed.
     */
    public final ChatListener listener;

    public ListenerHolder(ChatListener listener) {
        this.listener = listener;
    }

    /**
     * A holder that no listener has been given to yet: listener stays null.
     */
    public ListenerHolder() {
        this(null);
    }
}
