/*
 * Coroutine exception handler for setting audio by URL. It logs any uncaught throwable under the
 * ImmersiveAudioPlayer tag, with its message and the throwable itself, and does not rethrow it.
 */
package com.meta.metaai.aistudio.immersivethread.videoplayer;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import app.messaging.Logger4;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ImmersiveAudioPlayer$setAudioByUrl$$inlined$CoroutineExceptionHandler$1 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   public ImmersiveAudioPlayer$setAudioByUrl$$inlined$CoroutineExceptionHandler$1(CoroutineContext.Key key) {
      super(key);
   }

   @Override
   public void handleException(CoroutineContext context, Throwable throwable) {
      Logger4.error("ImmersiveAudioPlayer", throwable.getMessage(), throwable);
   }
}
