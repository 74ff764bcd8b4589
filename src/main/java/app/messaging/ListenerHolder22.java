package app.messaging;

public abstract class ListenerHolder22 {
    public static final _36t listener;

    static {
        // Reading this forces DispatcherHolder3 to initialize before listener is set.
        _36t dispatcher = DispatcherHolder3.dispatcher;
        listener = DefaultDispatcher.instance;
    }
}
