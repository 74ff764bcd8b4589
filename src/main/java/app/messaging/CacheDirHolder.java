/*
 * Passes the user session to Preconditions2.checkNotNull first, then builds a LazyValue4 from that
 * session and 100 through ActionEntry.createLazyValue.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class CacheDirHolder {

    public final LazyValue4 value;

    @NeverInline
    public CacheDirHolder(FbUserSession fbUserSession) {
        Preconditions2.checkNotNull(fbUserSession);
        this.value = ActionEntry.createLazyValue(fbUserSession, 100);
    }
}
