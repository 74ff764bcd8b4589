/*
 * A coroutine exception handler that logs any throwable reaching it as an error under the tag
 * ConsentCookieLoggingController, with the message that consent cookie logging failed. The context
 * key is supplied by the caller and handed to AbstractCoroutineContextElement.
 */
package com.facebook.browser.lite.extensions.consentcookielogging;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import app.messaging.Logger4;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ConsentCookieLoggingController$doUpdateVisitedHistory$$inlined$CoroutineExceptionHandler$1
        extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public ConsentCookieLoggingController$doUpdateVisitedHistory$$inlined$CoroutineExceptionHandler$1(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Logger4.error("ConsentCookieLoggingController", "Consent cookie logging failed", exception);
    }
}
