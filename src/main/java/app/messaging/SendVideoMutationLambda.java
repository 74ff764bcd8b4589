/*
 * Builds the payload for a send_video mutation. The constructor captures the thread, the file
 * path, the MIME type, the pixel width and height, the duration, the thumbnail URI, the context
 * and read-only metadata, and leaves the replied-to id null. invoke receives a client message id,
 * an E2EE key and an ephemeral setting. It resolves the dispatch mode for the thread, reads the
 * user id from the context's session, serializes E2EE extras, and fills a new
 * MessagingSendVideoMutationData. Unlike the audio lambda, the MIME type comes from the caller
 * here rather than being fixed.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationDispatchMode;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationExtras;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.MessagingEphemeralSetting;
import com.facebook.xapp.messaging.modularsync.mutation.sendvideo.data.MessagingSendVideoMutationData;

import java.util.Map;

import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class SendVideoMutationLambda extends LambdaBase implements Function3 {
   public final SendTextContext $context;
   public final String $fileMimeType;
   public final String $filePath;
   public final int $fileWidth;
   public final int $fileHeight;
   public final String $repliedToMessageId;
   public final String $readonlyMetadataDataclass;
   public final long $durationMs;
   public final String $thumbnailUri;
   public final ThreadKey $threadKey;

   /**
    * Width and height are stored as given, with no check for zero or negative values.
    */
   public SendVideoMutationLambda(ThreadKey threadKey, SendTextContext context, String filePath, String fileMimeType, String thumbnailUri, String readonlyMetadataDataclass, int fileWidth, int fileHeight, long durationMs) {
      super(3);
      this.$threadKey = threadKey;
      this.$filePath = filePath;
      this.$fileMimeType = fileMimeType;
      this.$fileWidth = fileWidth;
      this.$fileHeight = fileHeight;
      this.$durationMs = durationMs;
      this.$thumbnailUri = thumbnailUri;
      this.$context = context;
      // Replies are not expressed through this lambda, so repliedToMessageId is always null in the
      // payload.
      this.$repliedToMessageId = null;
      this.$readonlyMetadataDataclass = readonlyMetadataDataclass;
   }

   @Override
   public Object invoke(Object rawClientMessageId, Object rawE2eeKey, Object rawEphemeralSetting) {
      // Each raw argument is cast, and a value of another type throws ClassCastException.
      String clientMessageId = (String)rawClientMessageId;
      String e2eeKey = (String)rawE2eeKey;
      MessagingEphemeralSetting ephemeralSetting = (MessagingEphemeralSetting)rawEphemeralSetting;
      // loads the class's static descriptor table
      LazyValue4[] descriptors = MessagingSendVideoMutationData.DESCRIPTORS;
      // The thread key is stored as its toString form.
      String threadKeyString = this.$threadKey.toString();
      String filePath = this.$filePath;
      String fileMimeType = this.$fileMimeType;
      int fileWidth = this.$fileWidth;
      int fileHeight = this.$fileHeight;
      long durationMs = this.$durationMs;
      String thumbnailUri = this.$thumbnailUri;
      SendTextContext context = this.$context;
      // The user id is read through two casts: the context as ContextHolder9 and its session as
      // FbUserSessionImpl. Either cast fails on a different type.
      String userId = ((FbUserSessionImpl)((ContextHolder9)context).session).userId;
      String repliedToMessageId = this.$repliedToMessageId;
      String readonlyMetadataDataclass = this.$readonlyMetadataDataclass;
      // The dispatch mode is resolved for this thread and context under the send_video label, not
      // passed in by the caller.
      E2EEMutationDispatchMode dispatchMode = SendTextContext.resolveDispatchMode(this.$threadKey, context, "send_video");
      // The extras carry the mode, the ephemeral setting and the E2EE key. The last two slots are
      // null, unlike reactions, which put a message id in the last slot.
      E2EEMutationExtras e2eeExtras = new E2EEMutationExtras(dispatchMode, ephemeralSetting, e2eeKey, null, null);
      // The extras are serialized with Json.Default into a map under the key e2eeMutationExtras.
      Map extras = ExtrasSerialization.create(E2EEMutationExtras.class, e2eeExtras, "e2eeMutationExtras", Json.Default);
      MessagingSendVideoMutationData data = new MessagingSendVideoMutationData();
      data.clientMessageId = clientMessageId;
      data.threadKey = threadKeyString;
      data.filePath = filePath;
      data.fileMimeType = fileMimeType;
      data.fileWidth = fileWidth;
      data.fileHeight = fileHeight;
      data.durationMs = durationMs;
      data.thumbnailUri = thumbnailUri;
      data.userId = userId;
      data.repliedToMessageId = repliedToMessageId;
      data.readonlyMetadataDataclass = readonlyMetadataDataclass;
      data.extras = extras;
      // The fixed string send_video marks the payload's kind and matches the label used when
      // resolving the dispatch mode.
      data.mutationType = "send_video";
      // store fence so the field writes above are published
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return data;
   }
}
