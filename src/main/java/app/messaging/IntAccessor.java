package app.messaging;

/**
 * Both methods take the ActionDispatcher, so one accessor can work across dispatchers.
 */
public interface IntAccessor {
    int getInt(ActionDispatcher actionDispatcher);

    void setInt(ActionDispatcher actionDispatcher, int i);
}
