package com.facebook.messaging.quicksnap.repository.consumption;

import kotlin.coroutines.CoroutineContext;
import app.messaging.CoroutineKey;
import app.messaging.Logger4;
import app.messaging.StateBaseContinuation;
import app.messaging.StringTable13;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Exception handler for card prefetch coroutines. It only logs the failure and never rethrows it.
 */
public final class MsgrQuicksnapTopCardPrefetcher$special$$inlined$CoroutineExceptionHandler$1 extends StateBaseContinuation
        implements CoroutineExceptionHandler {
    public MsgrQuicksnapTopCardPrefetcher$special$$inlined$CoroutineExceptionHandler$1(CoroutineKey coroutineKey) {
        super(coroutineKey);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext2, Throwable th) {
        Logger4.logError(StringTable13.getStringByIndex(155), "Failed to prefetch a card to open", th);
    }
}
