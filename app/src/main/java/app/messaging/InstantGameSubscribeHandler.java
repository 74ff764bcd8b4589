/*
 * When the binding's action type is the instant game subscribe capability, this fetches a mailbox
 * service for the session and calls updateSubscription with 0 and the thread's primary id. session
 * and threadKey must be set first.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class InstantGameSubscribeHandler implements ContextCallback {
    public FbUserSession session;
    public ThreadKey threadKey;

    @Override
    public void onContextReady(Context context, Binding binding) {
        Preconditions2.checkArgumentNotNull(binding);
        if (binding.getActionType() == CapabilityInfo.ADMIN_MSG_INSTANT_GAME_BOT_MESSAGE_SUBSCRIBE) {
            ((MailboxServiceBase) ServiceLocator4.get(this.session, 66284)).updateSubscription(0, this.threadKey.primaryId);
        }
    }
}
