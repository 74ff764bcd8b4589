/*
 * Coroutine exception handler for setting media from a cached stream. It logs the failure the same
 * way as the URL handler, then closes the stream it captured when it was built, so a failed
 * coroutine does not leave the cached file open.
 */
package com.meta.metaai.aistudio.immersivethread.videoplayer;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import app.messaging.CachedMediaStream;
import app.messaging.Logger4;

import java.io.IOException;
import java.io.UncheckedIOException;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ImmersiveAudioPlayer$setMediaFromFileDescriptor$$inlined$CoroutineExceptionHandler$1 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   public final CachedMediaStream $mediaFileDescriptor$inlined;

   public ImmersiveAudioPlayer$setMediaFromFileDescriptor$$inlined$CoroutineExceptionHandler$1(CoroutineContext.Key key, CachedMediaStream mediaFileDescriptor) {
      super(key);
      this.$mediaFileDescriptor$inlined = mediaFileDescriptor;
   }

   @Override
   public void handleException(CoroutineContext context, Throwable throwable) {
      Logger4.error("ImmersiveAudioPlayer", throwable.getMessage(), throwable);
      CachedMediaStream descriptor = this.$mediaFileDescriptor$inlined;
      // Null means no stream was opened, which is what openCachedMediaStream returns when the file
      // is missing, so there is nothing to close.
      if(descriptor != null) {
         try {
            descriptor.inputStream.close();
         } catch (IOException e) {
            // A failure to close escapes the handler as an unchecked exception, because
            // handleException cannot declare IOException.
            throw new UncheckedIOException(e);
         }
      }

   }
}
