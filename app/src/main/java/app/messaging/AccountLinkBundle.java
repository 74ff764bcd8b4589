/*
 * Immutable holder that groups a user session, an account-link call-to-action handler and two
 * strings so they can be passed on as one value.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.business.accountlink.plugins.implementations.accountlink.AccountLinkCTAHandler;

public final class AccountLinkBundle {
    public final AccountLinkCTAHandler handler;
    public final FbUserSession session;
    public final String first;
    public final String second;

    /**
     * The arguments arrive in a different order than the fields; str goes to first and str2 to
     * second, and nothing is null-checked.
     */
    public AccountLinkBundle(FbUserSession fbUserSession, AccountLinkCTAHandler accountLinkCTAHandler, String str, String str2) {
        this.handler = accountLinkCTAHandler;
        this.session = fbUserSession;
        this.first = str;
        this.second = str2;
    }
}
