package com.facebook.presence.status.creation.composer.fragment;

import messaging.AbstractExceptionHandlerElement;
import messaging.CallEventSource;
import messaging.CoroutineExceptionKey;
import app.messaging.Logger4;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Only logs and rethrows nothing, so a failed profile photo prefetch stays a logged error instead
 * of reaching the default uncaught-exception path.
 */
public final class StatusComposerFragment$prefetchProfilePhoto$$inlined$CoroutineExceptionHandler$1 extends AbstractExceptionHandlerElement implements CoroutineExceptionHandler {
    public StatusComposerFragment$prefetchProfilePhoto$$inlined$CoroutineExceptionHandler$1(CoroutineExceptionKey coroutineExceptionKey) {
        super(coroutineExceptionKey);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CallEventSource callEventSource, Throwable throwable) {
        Logger4.logError("StatusComposerFragment", "Failed to prefetch status profile photo", throwable);
    }
}
