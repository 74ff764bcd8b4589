/*
 * Coroutine dispatcher that forwards both the dispatch call and the dispatch-needed check to
 * DispatcherProvider's dispatcher, after checking its arguments through Preconditions2.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DelegatingDispatcher extends CoroutineDispatcher {
    public static final DelegatingDispatcher INSTANCE = new DelegatingDispatcher(0);
    /**
     * This is read on every call, not at construction, so building INSTANCE before this field is
     * set does no harm, since neither constructor touches it.
     */
    public static final CoroutineDispatcher dispatcher = DispatcherProvider.dispatcher;

    public DelegatingDispatcher() {
    }

    @Override
    public void dispatch(CoroutineContext coroutineContext2, Runnable runnable) {
        Preconditions2.checkContextNotNull(coroutineContext2);
        Preconditions2.checkRunnableNotNull(runnable);
        dispatcher.dispatch(coroutineContext2, runnable);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext coroutineContext2) {
        Preconditions2.checkContextNotNull(coroutineContext2);
        return dispatcher.isDispatchNeeded(coroutineContext2);
    }

    /**
     * The int argument is never read; INSTANCE is built through this constructor.
     */
    public DelegatingDispatcher(int ignored) {
    }
}
