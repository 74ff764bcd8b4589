package com.facebook.presence.status.creation.composer.fragment;

import messaging.AbstractExceptionHandlerElement;
import messaging.CallEventSource;
import messaging.CoroutineExceptionKey;
import app.messaging.Logger4;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Only logs the failure and rethrows nothing, so a failed mood-button icon prefetch stays a logged
 * error instead of reaching the default uncaught-exception path.
 */
public final class StatusComposerFragment$prefetchActionButtonIcons$$inlined$CoroutineExceptionHandler$1 extends AbstractExceptionHandlerElement implements CoroutineExceptionHandler {
    public StatusComposerFragment$prefetchActionButtonIcons$$inlined$CoroutineExceptionHandler$1(CoroutineExceptionKey coroutineExceptionKey) {
        super(coroutineExceptionKey);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CallEventSource callEventSource, Throwable throwable) {
        Logger4.logError("StatusComposerFragment", "Failed to prefetch status mood-button icon", throwable);
    }
}
