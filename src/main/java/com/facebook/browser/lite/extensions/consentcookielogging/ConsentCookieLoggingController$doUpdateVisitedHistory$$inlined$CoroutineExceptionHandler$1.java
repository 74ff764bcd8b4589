package com.facebook.browser.lite.extensions.consentcookielogging;

import kotlin.coroutines.CoroutineContext;
import X.CoroutineKey;
import app.messaging.Logger4;
import X.StateBaseContinuation;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Coroutine exception handler for the consent cookie logging job. A failure is only logged, so it
 * never reaches the code that launched the job.
 */
public final class ConsentCookieLoggingController$doUpdateVisitedHistory$$inlined$CoroutineExceptionHandler$1
        extends StateBaseContinuation implements CoroutineExceptionHandler {
    public ConsentCookieLoggingController$doUpdateVisitedHistory$$inlined$CoroutineExceptionHandler$1(CoroutineKey key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Logger4.error("ConsentCookieLoggingController", "Consent cookie logging failed", exception);
    }
}
