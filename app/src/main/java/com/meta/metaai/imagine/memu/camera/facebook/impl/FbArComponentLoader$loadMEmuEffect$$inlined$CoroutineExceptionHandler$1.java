/*
 * Coroutine exception handler for effect loading that reports failures through a callback instead
 * of rethrowing them. Each handled throwable becomes one callback call: EffectLoadNetworkError for
 * a TigonErrorException, EffectLoadError for anything else.
 */
package com.meta.metaai.imagine.memu.camera.facebook.impl;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import app.messaging.EffectLoadError;
import app.messaging.EffectLoadNetworkError;

import com.facebook.tigon.TigonErrorException;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FbArComponentLoader$loadMEmuEffect$$inlined$CoroutineExceptionHandler$1 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Callback that receives the error result, once for each exception handled.
     */
    public final Function1 $onResult$inlined;

    public FbArComponentLoader$loadMEmuEffect$$inlined$CoroutineExceptionHandler$1(CoroutineContext.Key coroutineKey, Function1 function1) {
        super(coroutineKey);
        this.$onResult$inlined = function1;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext coroutineContext2, Throwable th) {
        // Only the throwable's type picks the result; its message and cause are not passed on.
        this.$onResult$inlined.invoke(th instanceof TigonErrorException ? EffectLoadNetworkError.INSTANCE : EffectLoadError.INSTANCE);
    }
}
