/*
 * The offer request being built for one of the signed-in user's accounts, in the session it is
 * made in.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class OfferRequestBuilder {
    public final AccountKind accountKind;
    public final FbUserSession session;

    public OfferRequestBuilder(AccountKind accountKind, FbUserSession session) {
        this.accountKind = accountKind;
        this.session = session;
    }
}
