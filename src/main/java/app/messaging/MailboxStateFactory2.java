/*
 * Creates a MailboxState for the user session taken from the given object. Its backend wraps the
 * cache store that a ConsumptionRepositoryProvider supplies for that session, and its
 * MailboxConfig is built from a fixed integer.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mca.MailboxFeature;

import redex.$StoreFenceHelper;

public abstract class MailboxStateFactory2 {
    public static final MailboxState create(Object obj) {
        FbUserSession session = ResultWrapper.getSession(obj);
        MailboxState mailboxState = new MailboxState();
        mailboxState.session = session;
        ConsumptionRepositoryProvider provider = new ConsumptionRepositoryProvider(session, 131518);
        MailboxFeature feature = MailboxFeature.$redex_init_class;
        mailboxState.backend = new MailboxBackend((CacheStore) provider.get());
        mailboxState.config = new MailboxConfig(970334098);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return mailboxState;
    }
}
