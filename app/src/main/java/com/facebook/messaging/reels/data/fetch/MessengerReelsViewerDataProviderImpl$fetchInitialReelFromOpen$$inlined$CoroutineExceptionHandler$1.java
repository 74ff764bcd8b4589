/*
 * Clears the loading flag held by the given ServiceLocatorGroup when a coroutine whose context
 * holds this element throws an uncaught exception.
 */
package com.facebook.messaging.reels.data.fetch;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import app.messaging.HatchChatUtils;
import app.messaging.ServiceLocatorGroup;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class MessengerReelsViewerDataProviderImpl$fetchInitialReelFromOpen$$inlined$CoroutineExceptionHandler$1 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ServiceLocatorGroup this$0;

    public MessengerReelsViewerDataProviderImpl$fetchInitialReelFromOpen$$inlined$CoroutineExceptionHandler$1(CoroutineContext.Key coroutineKey, ServiceLocatorGroup serviceLocatorGroup) {
        // The key passed in is the one a coroutine context uses to store and look up this element.
        super(coroutineKey);
        this.this$0 = serviceLocatorGroup;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext coroutineContext2, Throwable th) {
        // Neither the context nor the throwable is inspected; setting loadingState to false is the
        // only effect, whatever the failure.
        HatchChatUtils.setBooleanOnHolder(this.this$0.loadingState, false);
    }
}
