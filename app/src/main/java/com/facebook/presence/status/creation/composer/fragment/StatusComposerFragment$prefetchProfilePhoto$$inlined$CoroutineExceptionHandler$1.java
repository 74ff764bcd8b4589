/*
 * Coroutine exception handler for the coroutine that prefetches the status profile photo: a
 * failure is logged under the StatusComposerFragment tag and goes no further.
 */
package com.facebook.presence.status.creation.composer.fragment;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;
import app.messaging.Logger4;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class StatusComposerFragment$prefetchProfilePhoto$$inlined$CoroutineExceptionHandler$1 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public StatusComposerFragment$prefetchProfilePhoto$$inlined$CoroutineExceptionHandler$1(CoroutineContext.Key coroutineExceptionKey) {
        super(coroutineExceptionKey);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext callEventSource, Throwable throwable) {
        // The context argument is unused and the exception is not rethrown, so the failed prefetch
        // shows up only in the log.
        Logger4.logError("StatusComposerFragment", "Failed to prefetch status profile photo", throwable);
    }
}
