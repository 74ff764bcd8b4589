/*
 * Coroutine exception handler for failed card prefetches. handleException ignores the coroutine
 * context and logs the throwable as an error, using a tag looked up in the string table and a
 * fixed message. It does not rethrow the throwable.
 */
package com.facebook.messaging.quicksnap.repository.consumption;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import app.messaging.Logger4;
import app.messaging.StringTable13;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class MsgrQuicksnapTopCardPrefetcher$special$$inlined$CoroutineExceptionHandler$1 extends AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {
    public MsgrQuicksnapTopCardPrefetcher$special$$inlined$CoroutineExceptionHandler$1(CoroutineContext.Key coroutineKey) {
        super(coroutineKey);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext2, Throwable th) {
        Logger4.logError(StringTable13.getStringByIndex(155), "Failed to prefetch a card to open", th);
    }
}
