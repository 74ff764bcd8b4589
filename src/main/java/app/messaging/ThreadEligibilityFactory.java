/*
 * Chooses the handler for a thread and its text. An encrypted-like thread whose session flag is on
 * and whose text passes the eligibility rules gets a new ReactionsListBuilder. Every other case
 * gets a MailboxSendHandler bound to the session and thread key.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import redex.$StoreFenceHelper;

public abstract class ThreadEligibilityFactory {
    public final static ThreadEligibility createThreadEligibility(FbUserSession fbUserSession, ThreadKey threadKey, String text) {
        NullChecks.checkNotNull(fbUserSession);
        ConsumptionRepositoryProvider consumptionRepositoryProvider = SessionInjector.createItemHolder(fbUserSession, 116103);
        // The conditions are checked left to right and stop at the first false one. The session
        // flag and the text rules are therefore consulted only for encrypted-like threads.
        if (threadKey.isEncryptedLike() && ((MessagingSessionFlags) consumptionRepositoryProvider.get()).isEnabled(threadKey) && EligibilityRules.instance.isEligible(text)) {
            return new ReactionsListBuilder(0);
        }
        MailboxSendHandler mailboxSendHandler = new MailboxSendHandler();
        mailboxSendHandler.session = fbUserSession;
        mailboxSendHandler.threadKey = threadKey;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return mailboxSendHandler;
    }
}
