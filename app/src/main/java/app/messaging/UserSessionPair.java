/*
 * Immutable pairing of the FbUserSession and the LazyValue4 passed to its constructor.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionPair {
    public final FbUserSession session;
    public final LazyValue4 lazyValue;

    public UserSessionPair(FbUserSession session, LazyValue4 lazyValue) {
        this.lazyValue = lazyValue;
        this.session = session;
    }
}
