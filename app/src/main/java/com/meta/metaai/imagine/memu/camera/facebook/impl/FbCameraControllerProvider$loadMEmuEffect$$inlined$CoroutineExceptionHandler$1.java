/*
 * Turns an uncaught exception from an effect-load coroutine into a result value for the callback
 * given at construction, so the failure reaches the caller as a value. A TigonErrorException maps
 * to EffectLoadNetworkError, and any other throwable maps to EffectLoadError.
 */
package com.meta.metaai.imagine.memu.camera.facebook.impl;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import app.messaging.EffectLoadError;
import app.messaging.EffectLoadNetworkError;

import com.facebook.tigon.TigonErrorException;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FbCameraControllerProvider$loadMEmuEffect$$inlined$CoroutineExceptionHandler$1 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final Function1 $onResult$inlined;

    public FbCameraControllerProvider$loadMEmuEffect$$inlined$CoroutineExceptionHandler$1(CoroutineContext.Key coroutineKey, Function1 function1) {
        super(coroutineKey);
        this.$onResult$inlined = function1;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext coroutineContext2, Throwable th) {
        // The throwable itself is dropped; it only decides which of the two results to send.
        this.$onResult$inlined.invoke(th instanceof TigonErrorException ? EffectLoadNetworkError.INSTANCE : EffectLoadError.INSTANCE);
    }
}
