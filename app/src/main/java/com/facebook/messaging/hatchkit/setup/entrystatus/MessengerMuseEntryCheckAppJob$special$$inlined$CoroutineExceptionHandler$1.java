/*
 * Logs any uncaught coroutine failure, with its throwable, under the MessengerMuseEntryCheckAppJob
 * tag and a fixed message, and does nothing else with it; it is registered under
 * CoroutineExceptionHandler.Key so the coroutine context finds it.
 */
package com.facebook.messaging.hatchkit.setup.entrystatus;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;
import app.messaging.Logger4;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class MessengerMuseEntryCheckAppJob$special$$inlined$CoroutineExceptionHandler$1 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public MessengerMuseEntryCheckAppJob$special$$inlined$CoroutineExceptionHandler$1(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Logger4.error("MessengerMuseEntryCheckAppJob", exception, "Muse entry check failed");
    }
}
