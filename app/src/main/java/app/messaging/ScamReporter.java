/*
 * Reports scams of a user's threads to the mail store: mailboxFeature is the session's feature
 * that its report tasks (MailboxRequestTask, code 7) run against.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mca.MailboxFeature;

public final class ScamReporter {
    public final MailboxFeature mailboxFeature;

    public ScamReporter(FbUserSession session) {
        // 131518 is the session's mail store host, as the other mailbox features take it.
        this.mailboxFeature = new MailboxFeatureImpl((FeatureHost) ServiceLocator4.getService(session, 131518));
    }
}
