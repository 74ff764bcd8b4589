package app.messaging;

/**
 * Keeps a mutable EventDispatcher4, null until assigned; the int constructor does not read its
 * argument.
 */
public final class EventDispatcherHolder {

    public EventDispatcher4 value;

    public EventDispatcherHolder() {}

    public EventDispatcherHolder(int i) {}
}
