/*
 * Lists candidate threads and users for a broadcast flow, creates the flow from a chosen list, and
 * names an Activity class.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.sharing.broadcastflow.intent.model.BroadcastFlowIntentModel;
import com.google.common.collect.ImmutableList;

public interface BroadcastFlowSender {
   /**
    * listThreads and listUsers take the same three arguments: a thread key, an intent model and a
    * string.
    */
   ImmutableList listThreads(ThreadKey p1, BroadcastFlowIntentModel p2, String p3);
   ImmutableList listUsers(ThreadKey p1, BroadcastFlowIntentModel p2, String p3);
   /**
    * Receives a raw ImmutableList and an int together with a ShareHandlerContext, and returns a
    * SendResult.
    */
   SendResult createFlow(ThreadKey p1, BroadcastFlowIntentModel p2, ShareHandlerContext p3, ImmutableList p4, int p5);
   Class getActivityClass();

    default Class getModelClass() {
        return null;
    }

    default Class getIntentModelClass() {
        return null;
    }

    default ImmutableList createMessages(ThreadKey threadKey, BroadcastFlowIntentModel broadcastFlowIntentModel, String text) {
        return null;
    }

    default ImmutableList createShareMessages(ThreadKey threadKey, BroadcastFlowIntentModel broadcastFlowIntentModel, String text) {
        return null;
    }

    default SendResult createSendResult(ThreadKey threadKey, BroadcastFlowIntentModel broadcastFlowIntentModel, ShareHandlerContext shareHandlerContext, ImmutableList messages, int index) {
        return null;
    }

    default ImmutableList getShareList(ThreadKey threadKey, BroadcastFlowIntentModel model, String quotedText) {
        return null;
    }

    default ImmutableList validateAndBuild(ThreadKey threadKey, BroadcastFlowIntentModel model, String quotedText) {
        return null;
    }
}
