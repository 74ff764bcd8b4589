/*
 * Builds the data object for a send-photo mutation from a mutation id, a signing key and an
 * ephemeral setting supplied at call time. The thread key, photos, caption, mentions and metadata
 * come from construction. The thread key is sent as a string, and the user id comes from the
 * context's session. A dispatch mode chosen under "send_photo" is serialized with the setting and
 * key into an extras map, and all values go to the constructor of MessagingSendPhotoMutationData.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationDispatchMode;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationExtras;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.MessagingEphemeralSetting;
import com.facebook.xapp.messaging.modularsync.mutation.sendphoto.data.MessagingSendPhotoMutationData;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function3;

public final class SendPhotoMutationLambda2 extends LambdaBase implements Function3 {
   public final ThreadKey $threadKey;
   public final List $photos;
   public final SendTextContext this$0;
   public final String $repliedToMessageId;
   public final String $caption;
   public final List $mentions;
   public final String $readonlyMetadataDataclass;

   public SendPhotoMutationLambda2(ThreadKey threadKey, SendTextContext context, String caption, String readonlyMetadataDataclass, List photos, List mentions) {
      super(3);
      this.$threadKey = threadKey;
      this.$photos = photos;
      this.this$0 = context;
      // This constructor always sets the replied-to id to null, so the mutations it builds carry
      // no reply id.
      this.$repliedToMessageId = null;
      this.$caption = caption;
      this.$mentions = mentions;
      this.$readonlyMetadataDataclass = readonlyMetadataDataclass;
   }

   @Override
   public Object invoke(Object a, Object b, Object c) {
      String mutationId = (String)a;
      String signingKey = (String)b;
      MessagingEphemeralSetting ephemeralSetting = (MessagingEphemeralSetting)c;
      Preconditions2.checkNotNull(mutationId);
      LazyValue4[] fieldSerializers = MessagingSendPhotoMutationData.A0B;
      String threadKeyString = this.$threadKey.toString();
      List photos = this.$photos;
      SendTextContext context = this.this$0;
      // The context must be a ContextHolder9 whose session is an FbUserSessionImpl, or these casts
      // throw. The current user id becomes the sender field.
      String userId = ((FbUserSessionImpl)((ContextHolder9)context).userSession).currentUserId;
      String repliedToMessageId = this.$repliedToMessageId;
      Class<E2EEMutationExtras> extrasClass = E2EEMutationExtras.class;
      E2EEMutationDispatchMode dispatchMode = SendTextContext.dispatchModeFor(this.$threadKey, context, "send_photo");
      // The last two extras fields are null, unlike the delete mutation, which puts the message id
      // there.
      Map extras = AppHelpers2.serializeToMap(extrasClass, new E2EEMutationExtras(dispatchMode, ephemeralSetting, signingKey, null, null), "e2eeMutationExtras", Json.Default);
      String caption = this.$caption;
      List mentions = this.$mentions;
      String readonlyMetadataDataclass = this.$readonlyMetadataDataclass;
      // The first constructor argument is null, and the serialized extras map is the last.
      return new MessagingSendPhotoMutationData(null, mutationId, threadKeyString, userId, repliedToMessageId, caption, readonlyMetadataDataclass, photos, mentions, extras);
   }
}
