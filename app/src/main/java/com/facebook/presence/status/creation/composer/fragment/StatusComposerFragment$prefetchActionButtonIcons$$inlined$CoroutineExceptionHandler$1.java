/*
 * Coroutine exception handler for the coroutine that prefetches the status mood-button icons: a
 * failure is logged under the StatusComposerFragment tag and goes no further.
 */
package com.facebook.presence.status.creation.composer.fragment;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;
import app.messaging.Logger4;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class StatusComposerFragment$prefetchActionButtonIcons$$inlined$CoroutineExceptionHandler$1 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public StatusComposerFragment$prefetchActionButtonIcons$$inlined$CoroutineExceptionHandler$1(CoroutineContext.Key coroutineExceptionKey) {
        super(coroutineExceptionKey);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext callEventSource, Throwable throwable) {
        // The passed context is ignored and nothing is rethrown, so a failed prefetch only leaves
        // a log entry.
        Logger4.logError("StatusComposerFragment", "Failed to prefetch status mood-button icon", throwable);
    }
}
