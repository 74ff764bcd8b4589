/*
 * Builds the mutation payload for a view event on a message. Each call takes two strings and
 * resolves the E2EE dispatch mode for the captured thread under raven_view. It serializes that
 * mode with the second string into an extras map. It then fills a MessagingRavenViewMutationData
 * with the first string, the captured message id, the flag, the sender id, the map and the same
 * key.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import kotlin.jvm.functions.Function2;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationDispatchMode;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationExtras;
import com.facebook.xapp.messaging.modularsync.mutation.ravenview.data.MessagingRavenViewMutationData;

import java.util.Map;

public final class RavenViewMutationLambda extends LambdaBase implements Function2 {
    public final String $messageId;
    public final boolean $messageFromMe;
    public final String $senderId;
    public final SendTextContext this$0;
    public final ThreadKey $threadKey;

    public RavenViewMutationLambda(
            ThreadKey threadKey,
            SendTextContext sendTextContext,
            String messageId,
            String senderId,
            boolean messageFromMe) {
        super(2);
        this.$messageId = messageId;
        this.$messageFromMe = messageFromMe;
        this.$senderId = senderId;
        this.this$0 = sendTextContext;
        this.$threadKey = threadKey;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        // The mode is resolved on each call, so it follows the context's current state for this
        // thread.
        E2EEMutationDispatchMode dispatchMode = SendTextContext.resolveDispatchMode(this.$threadKey, this.this$0, "raven_view");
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
        MessagingRavenViewMutationData messagingRavenViewMutationData = new MessagingRavenViewMutationData();
        messagingRavenViewMutationData.A02 = str;
        messagingRavenViewMutationData.A00 = this.$messageId;
        // isViewed takes the captured messageFromMe flag exactly as given.
        messagingRavenViewMutationData.isViewed = this.$messageFromMe;
        messagingRavenViewMutationData.A01 = this.$senderId;
        messagingRavenViewMutationData.A04 = map;
        messagingRavenViewMutationData.A03 = "raven_view";
        return messagingRavenViewMutationData;
    }
}
