/*
 * Keeps a user session and a TokenSupplier together in final fields; the constructor takes the
 * session first and the supplier second.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionTkHolder {

    public final TokenSupplier tokenSupplier;
    public final FbUserSession session;

    public SessionTkHolder(FbUserSession fbUserSession, TokenSupplier tokenSupplier) {
        this.tokenSupplier = tokenSupplier;
        this.session = fbUserSession;
    }
}
