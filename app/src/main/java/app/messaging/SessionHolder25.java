/*
 * Holds one FbUserSession and rejects a null session through checkNotNullParameter before the
 * field is set.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionHolder25 {
    public final FbUserSession session;

    public SessionHolder25(FbUserSession fbUserSession) {
        Preconditions2.checkNotNullParameter(fbUserSession, 0);
        this.session = fbUserSession;
    }
}
