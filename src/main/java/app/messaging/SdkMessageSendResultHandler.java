/*
 * Processes send results for two SDK senders, chosen by $t, which share untyped fields. The
 * non-zero variant handles a sticker result: it logs an API end marker keyed by the message id's
 * hash, records a crypto failure when the result flag is false, and runs an optional failure
 * action. The zero variant handles a photo group. If queuing succeeded and RuntimeHelpers.isSet
 * accepts the AtomicBoolean, it enqueues the group's media URLs. If it was not queued, it falls
 * back through the failure function. Exceptions in this variant are logged rather than thrown.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.composer.broadcast.sdk.sender.sticker.SdkStickerMessageSendBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SdkMessageSendResultHandler extends LambdaBase implements Function1 {
   // Selects the sticker (non-zero) or image group (zero) body in invoke.
   public final int $t;
   public final Object payload;
   public final Object sendRequest;
   public final Object binder;
   public final long sendKey;
   public final Object sentFlag;
   public final Object onFailure;

   public SdkMessageSendResultHandler(int variant, long sendKey, Object sentFlag, Object binder, Object onFailure, Object sendRequest, Object payload) {
      super(1);
      this.$t = variant;
      this.payload = payload;
      this.sendRequest = sendRequest;
      this.binder = binder;
      this.sendKey = sendKey;
      this.sentFlag = sentFlag;
      this.onFailure = onFailure;
   }

   public final Object invoke(Object value) {
      if (this.$t != 0) {
         ListFlagHolderE result = (ListFlagHolderE) value;
         Preconditions2.checkNotNull(result);
         String messageId = ((AdminMessageGroup) this.payload).messageId;
         if (messageId != null) {
            // The message id's hashCode is the marker instance key, so sends whose ids are equal
            // share a key.
            int hashCode = messageId.hashCode();
            PerfLogger perfLogger = (PerfLogger) this.sendRequest;
            SdkStickerMessageSendBinder stickerBinder = (SdkStickerMessageSendBinder) this.binder;
            FbUserSession session = stickerBinder.userSession;
            RenderLogger.logMarker(session, perfLogger, this.sendKey, "SEND_MESSAGE_API_END", hashCode);
            boolean succeeded = result.flag;
            stickerBinder.resultListener.orNull();
            if (!succeeded) {
               CryptoLogger.instance.logFailure(session, messageId, "sdk_error");
            }
         }

         // The failure action runs whenever the flag is false, even when messageId was null and no
         // marker or crypto failure was logged.
         if (!result.flag) {
            FailureAction action = (FailureAction) this.onFailure;
            if (action != null) {
               action.run();
            }
         }
      } else {
         boolean queued = CollectionFactory.asBoolean(value);
         // Only Exception is caught, so Errors from enqueueing or from the fallback still
         // propagate.
         try {
            if (queued) {
               if (RuntimeHelpers.isSet((AtomicBoolean) this.sentFlag)) {
                  GroupSendQueue queue = ((ImageSendBinder) this.binder).sendQueue;
                  String groupId = ((ReactionsAllowedMessage) (MessageThreadInfo) this.sendRequest).messageId;
                  if (groupId == null) {
                     // Without a message id, the send key's decimal string names the group; for
                     // example, sendKey 42 gives group id "42".
                     groupId = String.valueOf(this.sendKey);
                  }

                  List items = (List) this.payload;
                  ArrayList urls = ListCopier2.copyOf(items);
                  for (MediaItem5 item : (List<MediaItem5>) items) {
                     urls.add(item.url);
                  }

                  queue.enqueue(groupId, urls);
               }
            } else {
               Logger4.warn("SdkImageMessageSendBinder", "MDCore send_photo group was not queued; falling back to SDK send");
               ((Function0) this.onFailure).invoke();
            }
         } catch (Exception e) {
            Logger4.error("SdkImageMessageSendBinder", "MDCore send_photo group result handling failed", e);
         }
      }

      return Unit.INSTANCE;
   }
}
