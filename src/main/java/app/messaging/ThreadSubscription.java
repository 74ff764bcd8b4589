package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ThreadSubscription extends ComposerDataSourceBase {
    public ThreadEventDispatcher2 dispatcher;
    public Function0 unsubscribe;

    @Override
    public void startObserving() {
        ThreadEventDispatcher2 threadEventDispatcher2 = dispatcher;

        DispatchingConsumer dispatchingConsumer = new DispatchingConsumer(this, 4);
        // The returned function is kept so that stopObserving can detach this listener.
        unsubscribe = ThreadEventDispatcher2.subscribe(threadEventDispatcher2, new ListCapacity(8), new ClickListener(dispatchingConsumer, 0));
    }

    @Override
    public void stopObserving() {
        Function0 value = unsubscribe;
        if (value != null) {
            value.invoke();
        }
        // Cleared so that a repeated stopObserving does nothing, and so that startObserving can subscribe again.
        unsubscribe = null;
    }
}
