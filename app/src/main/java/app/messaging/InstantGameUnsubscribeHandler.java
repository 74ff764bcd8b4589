/*
 * Counterpart of the subscribe handler: for the instant game unsubscribe capability it calls
 * updateSubscription with 1 and the thread's primary id. session and threadKey must be set before
 * the callback runs.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class InstantGameUnsubscribeHandler implements ContextCallback {
    public FbUserSession session;
    public ThreadKey threadKey;

    @Override
    public void onContextReady(Context context, Binding binding) {
        Preconditions2.checkNotNullAt(binding, 1);
        if (binding.getActionType() == CapabilityInfo.ADMIN_MSG_INSTANT_GAME_BOT_MESSAGE_UNSUBSCRIBE) {
            ((MailboxServiceBase) ServiceLocator4.get(this.session, 66284)).updateSubscription(1, this.threadKey.primaryId);
        }
    }
}
