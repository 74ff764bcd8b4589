/*
 * Keeps a session together with a helper created lazily through a LazyFlowSource tied to this
 * holder, using the default lazy mode.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionHolder24 {
    public final LazyValue4 helperLazy;
    public final FbUserSession session;

    public SessionHolder24(FbUserSession session) {
        Preconditions2.checkNotNullAt((Object) session, 0);
        this.session = session;
        this.helperLazy = LazyFactory2.create(new LazyFlowSource(this, 14));
    }
}
