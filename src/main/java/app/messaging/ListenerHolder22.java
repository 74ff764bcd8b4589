package app.messaging;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ListenerHolder22 {
    public static final CoroutineDispatcher listener;

    static {
        // Reading this forces DispatcherHolder3 to initialize before listener is set.
        CoroutineDispatcher dispatcher = DispatcherHolder3.dispatcher;
        listener = DefaultDispatcher.instance;
    }
}
