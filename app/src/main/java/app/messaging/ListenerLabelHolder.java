package app.messaging;

/**
 * Pairs a label with a result listener, and nothing here invokes or checks the listener.
 */
public final class ListenerLabelHolder {
    public String label;
    public ResultListener3 listener;
}
