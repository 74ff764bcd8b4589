/*
 * Logs any uncaught exception from a coroutine whose context carries this element, under the
 * fragment's tag and with a message naming the uiEffect collector; the exception is not rethrown.
 */
package com.facebook.messaging.aibot.threading.history;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import app.messaging.Logger4;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class MetaAiThreadingHistoryFragment$onViewCreated$$inlined$CoroutineExceptionHandler$1 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Coroutines look up their exception handler by key, so handleException is only called when
     * the key given here is the handler key.
     */
    public MetaAiThreadingHistoryFragment$onViewCreated$$inlined$CoroutineExceptionHandler$1(CoroutineContext.Key coroutineKey) {
        super(coroutineKey);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext2, Throwable throwable) {
        // The context argument is ignored; only the throwable reaches the log.
        Logger4.logError("MetaAiThreadingHistoryFragment", "Uncaught coroutine exception in uiEffect collector", throwable);
    }
}
