/*
 * Builds the data object for a send-sticker mutation from a mutation id, a signing key and an
 * ephemeral setting supplied at call time. The thread key, sticker id and metadata come from
 * construction. The user id comes from the context's session. A dispatch mode chosen under
 * "send_sticker" is serialized with the setting and key into an extras map. The stringified thread
 * key and the extras are checked for null before every field is assigned to a new
 * MessagingSendStickerMutationData.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationDispatchMode;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationExtras;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.MessagingEphemeralSetting;
import com.facebook.xapp.messaging.modularsync.mutation.sendsticker.data.MessagingSendStickerMutationData;

import java.util.Map;

import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class SendStickerMutationLambda extends LambdaBase implements Function3 {
   public final ThreadKey $threadKey;
   public final long $stickerId;
   public final String $text;
   public final SendTextContext this$0;
   public final String $repliedToMessageId;
   public final String $readonlyMetadataDataclass;

   public SendStickerMutationLambda(ThreadKey threadKey, SendTextContext context, String readonlyMetadataDataclass, long stickerId) {
      super(3);
      this.$threadKey = threadKey;
      this.$stickerId = stickerId;
      // The text and replied-to id are fixed to null by this constructor, so every mutation built
      // from it has no text and no reply id.
      this.$text = null;
      this.this$0 = context;
      this.$repliedToMessageId = null;
      this.$readonlyMetadataDataclass = readonlyMetadataDataclass;
   }

   @Override
   public Object invoke(Object a, Object b, Object c) {
      String mutationId = (String)a;
      String signingKey = (String)b;
      MessagingEphemeralSetting ephemeralSetting = (MessagingEphemeralSetting)c;
      // The mutation id is checked with index 0. It must be non-null before anything else is read.
      Preconditions2.checkNotNullAt(mutationId, 0);
      LazyValue4[] fieldSerializers = MessagingSendStickerMutationData.A0A;
      String threadKeyString = this.$threadKey.toString();
      long stickerId = this.$stickerId;
      String text = this.$text;
      SendTextContext context = this.this$0;
      // The same ContextHolder9 and FbUserSessionImpl casts as the photo mutation apply, and they
      // supply the sender id.
      String userId = ((FbUserSessionImpl)((ContextHolder9)context).userSession).currentUserId;
      String repliedToMessageId = this.$repliedToMessageId;
      String readonlyMetadataDataclass = this.$readonlyMetadataDataclass;
      Class<E2EEMutationExtras> extrasClass = E2EEMutationExtras.class;
      E2EEMutationDispatchMode dispatchMode = SendTextContext.dispatchModeFor(this.$threadKey, context, "send_sticker");
      // The extras carry no message id, leaving both trailing fields null.
      Map extras = AppHelpers2.serializeToMap(extrasClass, new E2EEMutationExtras(dispatchMode, ephemeralSetting, signingKey, null, null), "e2eeMutationExtras", Json.Default);
      // Both checks run before the data object is created, so a null thread key string or null
      // extras map fails before any field is set.
      Preconditions2.checkValueNotNull(threadKeyString);
      Preconditions2.checkExtrasNotNull(extras);
      MessagingSendStickerMutationData mutationData = new MessagingSendStickerMutationData();
      mutationData.A05 = mutationId;
      mutationData.A06 = threadKeyString;
      mutationData.A00 = stickerId;
      mutationData.A04 = text;
      // A09 is always false here, and A07 receives the same "send_sticker" string used to pick the
      // dispatch mode.
      mutationData.A09 = false;
      mutationData.A03 = userId;
      mutationData.A02 = repliedToMessageId;
      mutationData.A01 = readonlyMetadataDataclass;
      mutationData.A08 = extras;
      mutationData.A07 = "send_sticker";
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return mutationData;
   }
}
