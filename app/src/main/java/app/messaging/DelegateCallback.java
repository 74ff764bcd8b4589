package app.messaging;

/**
 * A callback that is handed on to a delegate until it is disposed.
 */
public interface DelegateCallback {
    void dispose();
}
