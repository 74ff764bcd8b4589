/*
 * Builds the optimistic mutation payload for an edit to a message. Each call takes two strings and
 * resolves the E2EE dispatch mode for the captured thread under the key edit_message. It
 * serializes that mode with the second string into an extras map. It then fills a
 * MessagingEditMessageMutationData with the first string, the captured message id, the new text,
 * the sender id and the map.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import kotlin.jvm.functions.Function2;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.modularsync.mutation.editmessage.data.MessagingEditMessageMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationDispatchMode;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationExtras;

import java.util.Map;

public final class EditMessageMutationLambda extends LambdaBase implements Function2 {
    public final String $messageId;
    public final String $newText;
    public final String $senderId;
    public final SendTextContext this$0;
    public final ThreadKey $threadKey;

    public EditMessageMutationLambda(
            ThreadKey threadKey,
            SendTextContext sendTextContext,
            String messageId,
            String newText,
            String senderId) {
        super(2);
        this.$messageId = messageId;
        this.$newText = newText;
        this.$senderId = senderId;
        this.this$0 = sendTextContext;
        this.$threadKey = threadKey;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        // The mode is resolved on every invoke, from the context's state at that moment rather
        // than at construction.
        E2EEMutationDispatchMode dispatchMode = SendTextContext.resolveDispatchMode(this.$threadKey, this.this$0, "edit_message");
        // Only the dispatch mode and the second argument are set in the extras; the other three
        // slots are null.
        Map map = AppHelpers2.serializeToMap(
                E2EEMutationExtras.class,
                new E2EEMutationExtras(
                        dispatchMode,
                        null,
                        str2,
                        null,
                        null),
                "e2eeMutationExtras",
                Json.defaultKind);
        MessagingEditMessageMutationData messagingEditMessageMutationData = new MessagingEditMessageMutationData();
        messagingEditMessageMutationData.A03 = str;
        messagingEditMessageMutationData.messageId = this.$messageId;
        // isOptimistic is set to true on every payload, whatever the inputs.
        messagingEditMessageMutationData.isOptimistic = true;
        messagingEditMessageMutationData.A01 = this.$newText;
        messagingEditMessageMutationData.A02 = this.$senderId;
        messagingEditMessageMutationData.A05 = map;
        // The stored type key is the same string passed to resolveDispatchMode above.
        messagingEditMessageMutationData.A04 = "edit_message";
        return messagingEditMessageMutationData;
    }
}
