/*
 * Coroutine exception handler that logs each uncaught exception through Logger4.logError, with a
 * tag from the string table and the throwable attached. It does not rethrow, so handling ends at
 * the log.
 */
package com.facebook.messaging.aibot.voice.viewcreator;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import app.messaging.Logger4;
import app.messaging.StringTable7;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class AiBotThreadViewManagerV2$special$$inlined$CoroutineExceptionHandler$1 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public AiBotThreadViewManagerV2$special$$inlined$CoroutineExceptionHandler$1(CoroutineContext.Key coroutineKey) {
        super(coroutineKey);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext coroutineContext2, Throwable th) {
        Logger4.logError(StringTable7.getString(176), "Uncaught coroutine exception", th);
    }
}
