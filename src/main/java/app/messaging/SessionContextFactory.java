/*
 * Builds a TalEventLogger for the user session taken from obj, wiring in a session-scoped
 * provider, a gatekeeper provider and the all-transport privacy context.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mci.PrivacyContext;
import com.facebook.msys.mci.PrivacyContextCoding;

import redex.$StoreFenceHelper;

public abstract class SessionContextFactory {
    public static final TalEventLogger createSessionContext(Object obj) {
        FbUserSession userSession = ResultWrapper.toUserSession(obj);
        TalEventLogger talEventLogger = new TalEventLogger();
        talEventLogger.userSession = userSession;
        talEventLogger.sessionProvider = ServiceLocator4.getProvider(userSession, 65628);
        talEventLogger.gatekeeperProvider = ViewUtils2.getServiceOne();
        // Reading this field makes sure the coding class is initialized.
        PrivacyContextCoding privacyContextCoding = PrivacyContextCoding.$redex_init_class;
        // The shared privacy context must be non-null here; a null value fails the check rather
        // than leaving the logger without a context.
        PrivacyContext privacyContext = PrivacyContextHolder2.allTransportPrivacyContext;
        Preconditions2.checkNotNullValue(privacyContext);
        talEventLogger.privacyContext = privacyContext;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return talEventLogger;
    }
}
