/*
 * Builds the data object for a delete-message mutation from a mutation id and a signing key
 * supplied at call time. The message id, sender and scope flags, thread key, context and ephemeral
 * setting come from construction. The thread key and context choose an E2EE dispatch mode, which
 * is serialized with the setting, the signing key and the message id into an extras map. The map
 * is then stored on the result along with the other fields.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.modularsync.mutation.deletemessage.data.MessagingDeleteMessageMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationDispatchMode;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationExtras;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.MessagingEphemeralSetting;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class DeleteMessageMutationLambda extends LambdaBase implements SuspendFunction2 {
   public final String $messageId;
   public final boolean $messageFromMe;
   public final boolean $isGlobal;
   public final SendTextContext this$0;
   public final ThreadKey $threadKey;
   public final MessagingEphemeralSetting $ephemeralSetting;

   public DeleteMessageMutationLambda(ThreadKey threadKey, SendTextContext context, MessagingEphemeralSetting ephemeralSetting, String messageId, boolean messageFromMe, boolean isGlobal) {
      super(2);
      this.$messageId = messageId;
      this.$messageFromMe = messageFromMe;
      this.$isGlobal = isGlobal;
      this.this$0 = context;
      this.$threadKey = threadKey;
      this.$ephemeralSetting = ephemeralSetting;
   }

   @Override
   public Object invoke(Object a, Object b) {
      String mutationId = (String)a;
      String signingKey = (String)b;
      Preconditions2.checkNotNull(mutationId);
      LazyValue4[] fieldSerializers = MessagingDeleteMessageMutationData.A06;
      String messageId = this.$messageId;
      boolean messageFromMe = this.$messageFromMe;
      boolean isGlobal = this.$isGlobal;
      Class<E2EEMutationExtras> extrasClass = E2EEMutationExtras.class;
      SendTextContext context = this.this$0;
      ThreadKey threadKey = this.$threadKey;
      MessagingEphemeralSetting ephemeralSetting = this.$ephemeralSetting;
      // The dispatch mode is chosen from the thread key and context under the "delete_message"
      // tag, the same string later stored as A02.
      E2EEMutationDispatchMode dispatchMode = SendTextContext.dispatchModeFor(threadKey, context, "delete_message");
      // The message id is also the last extras field, so it appears both in the serialized extras
      // and directly on the mutation. The map is produced with Json.Default under the name
      // "e2eeMutationExtras".
      Map extras = AppHelpers2.serializeToMap(extrasClass, new E2EEMutationExtras(dispatchMode, ephemeralSetting, signingKey, null, messageId), "e2eeMutationExtras", Json.Default);
      // Both checks run after serialization and before the result object is created, so a failing
      // check leaves no partly filled mutation.
      Preconditions2.checkValueNotNull(messageId);
      Preconditions2.checkMapNotNull(extras);
      MessagingDeleteMessageMutationData mutationData = new MessagingDeleteMessageMutationData();
      mutationData.A01 = mutationId;
      mutationData.messageId = messageId;
      mutationData.A05 = messageFromMe;
      mutationData.A04 = isGlobal;
      mutationData.A03 = extras;
      mutationData.A02 = "delete_message";
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return mutationData;
   }
}
