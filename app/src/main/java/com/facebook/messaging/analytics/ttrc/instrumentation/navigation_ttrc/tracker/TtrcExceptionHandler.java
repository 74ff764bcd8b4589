package com.facebook.messaging.analytics.ttrc.instrumentation.navigation_ttrc.tracker;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import app.messaging.Logger4;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Acts as a coroutine exception handler that logs uncaught exceptions under the tag
 * "NavigationTTRC" and does not rethrow them.
 */
public final class TtrcExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public TtrcExceptionHandler( CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context,  Throwable t)
    {
        // Because the exception is only logged, a failure in the consumer goes no further than
        // this handler.
        Logger4.error("NavigationTTRC", "Uncaught exception in TTRC consumer", t);
    }

}
