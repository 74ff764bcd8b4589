package app.messaging;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ListenerHolder22 {
    public static final CoroutineDispatcher listener;

    static {
        // Reading this forces DispatcherProvider to initialize before listener is set.
        CoroutineDispatcher dispatcher = DispatcherProvider.dispatcher;
        listener = DispatcherProvider.dispatcher;
    }
}
