/*
 * Coroutine exception handler that passes every exception it receives straight to the one-argument
 * callback given at construction, ignoring the coroutine context, and registers under the context
 * key passed to its constructor.
 */
package com.facebook.messaging.wellbeing.harmfulcontent.advancedsafebrowsing.sync;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class AdvancedSafeBrowsingUrlSyncHandler$validateUrlWithServerLookup$serverLookupDataCallback$1$dispatchServerLookupDownload$$inlined$CoroutineExceptionHandler$1 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final Function1 $exceptionCallback$inlined;

    public AdvancedSafeBrowsingUrlSyncHandler$validateUrlWithServerLookup$serverLookupDataCallback$1$dispatchServerLookupDownload$$inlined$CoroutineExceptionHandler$1(CoroutineContext.Key coroutineKey, Function1 function1) {
        super(coroutineKey);
        this.$exceptionCallback$inlined = function1;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        // The callback's return value is discarded, so the callback's side effects are the
        // handling.
        this.$exceptionCallback$inlined.invoke(th);
    }
}
