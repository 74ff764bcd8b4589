/*
 * Builds the payload for a react_to_message mutation. The constructor captures the thread key, the
 * target message and its ids, and the reaction text and style. invoke is later called with a
 * client message id, an E2EE key and a dispatch mode. It wraps the key and mode, together with the
 * reacted-to message id, in E2EEMutationExtras, serializes them to a map, and copies everything
 * into a new MessagingReactionMutationData. Each invoke returns a fresh data object, so one lambda
 * can build several payloads that differ only in the three invoke arguments.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationDispatchMode;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationExtras;
import com.facebook.xapp.messaging.modularsync.mutation.reaction.data.MessagingReactionMutationData;

import java.util.Map;

import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class ReactToMessageLambda extends LambdaBase implements Function3 {
   public final String $groupingKey;
   public final boolean $messageFromMe;
   public final String $messageId;
   public final String $reaction;
   public final int $reactionStyle;
   public final String $reactedToSenderId;
   public final String $senderId;
   public final SendTextContext $context;
   public final String $oneTraceId;
   public final ThreadKey $threadKey;

   public ReactToMessageLambda(
      ThreadKey threadKey, SendTextContext context, String messageId, String reaction, String senderId, String reactedToSenderId, String groupingKey, String oneTraceId, int reactionStyle, boolean messageFromMe
   ) {
      // Passes 3, the number of arguments invoke accepts.
      super(3);
      this.$threadKey = threadKey;
      this.$context = context;
      this.$messageId = messageId;
      this.$messageFromMe = messageFromMe;
      this.$reaction = reaction;
      this.$senderId = senderId;
      this.$reactedToSenderId = reactedToSenderId;
      this.$groupingKey = groupingKey;
      this.$reactionStyle = reactionStyle;
      this.$oneTraceId = oneTraceId;
   }

   /**
    * Each argument arrives as Object and is cast, so an argument of the wrong type throws
    * ClassCastException. Unlike the audio and video lambdas, the dispatch mode comes from the
    * caller rather than being resolved here.
    */
   @Override
   public Object invoke(Object rawClientMessageId, Object rawE2eeKey, Object rawDispatchMode) {
      String clientMessageId = (String)rawClientMessageId;
      String e2eeKey = (String)rawE2eeKey;
      E2EEMutationDispatchMode dispatchMode = (E2EEMutationDispatchMode)rawDispatchMode;
      // The thread key is stored in its toString form.
      String threadKeyString = this.$threadKey.toString();
      // No ephemeral setting is given, and the last slot carries the id of the message being
      // reacted to, which also goes into data.messageId.
      E2EEMutationExtras e2eeExtras = new E2EEMutationExtras(dispatchMode, null, e2eeKey, null, this.$messageId);
      // The extras object is serialized with Json.Default into a map under the key
      // e2eeMutationExtras, which becomes data.extras.
      Map extras = ExtrasSerialization.create(E2EEMutationExtras.class, e2eeExtras, "e2eeMutationExtras", Json.Default);
      String messageId = this.$messageId;
      boolean messageFromMe = this.$messageFromMe;
      String reaction = this.$reaction;
      String senderId = this.$senderId;
      String reactedToSenderId = this.$reactedToSenderId;
      String groupingKey = this.$groupingKey;
      int reactionStyle = this.$reactionStyle;
      String oneTraceId = this.$oneTraceId;
      // loads the class's static descriptor table
      LazyValue4[] descriptors = MessagingReactionMutationData.DESCRIPTORS;
      MessagingReactionMutationData data = new MessagingReactionMutationData();
      data.clientMessageId = clientMessageId;
      data.messageId = messageId;
      data.messageFromMe = messageFromMe;
      data.reaction = reaction;
      data.senderId = senderId;
      data.threadKey = threadKeyString;
      data.reactedToSenderId = reactedToSenderId;
      data.groupingKey = groupingKey;
      data.reactionStyle = reactionStyle;
      data.oneTraceId = oneTraceId;
      data.extras = extras;
      // This fixed mutationType string labels the payload's kind.
      data.mutationType = "react_to_message";
      // store fence so the field writes above are published
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return data;
   }
}
