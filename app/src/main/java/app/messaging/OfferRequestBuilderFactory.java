/*
 * Starts the builder of an offer request for the signed-in user's primary or secondary account;
 * the caller sets the offer type and source before it builds the request.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class OfferRequestBuilderFactory {
    public OfferRequestBuilder newBuilder(AccountKind accountKind, FbUserSession session) {
        return new OfferRequestBuilder(accountKind, session);
    }
}
