/*
 * Immutable parameters for sending a photo: a payload, a failure notifier, a mutation item, an
 * optional Long timestamp and a completion callback.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.sendphoto.data.PhotoPayload;

import kotlin.jvm.functions.Function1;

public final class PhotoSendParams {
   public final MutationFailure notifier;
   public final MutationItem uploader;
   /**
    * A boxed Long, so it may be null.
    */
   public final Long timestamp;
   public final PhotoPayload payload;
   public final Function1 onComplete;

   public PhotoSendParams(PhotoPayload payload, MutationFailure notifier, MutationItem uploader, Long timestamp, Function1 onComplete) {
      this.notifier = notifier;
      this.uploader = uploader;
      this.timestamp = timestamp;
      this.payload = payload;
      this.onComplete = onComplete;
   }
}
