/*
 * Coroutine exception handler that reports each uncaught coroutine exception by starting a new
 * FunctionThread that runs an ErrorMessageHelper built from the throwable and the code 130.
 */
package com.facebook.wearable.common.coroutines;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import app.messaging.ErrorMessageHelper;
import app.messaging.FunctionThread;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineHelpers$special$$inlined$CoroutineExceptionHandler$1 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CoroutineHelpers$special$$inlined$CoroutineExceptionHandler$1(CoroutineContext.Key coroutineKey) {
        super(coroutineKey);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        // The report runs on a fresh thread, so handleException returns at once and never waits
        // for it.
        new FunctionThread(new ErrorMessageHelper(th, 130)).start();
    }
}
