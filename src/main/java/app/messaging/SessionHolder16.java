/*
 * Stores a user session and a lazy value that is resolved with this holder passed in.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class SessionHolder16 {
    public final FbUserSession userSession;
    public final LazyValue scopedLazy;

    @NeverInline
    public SessionHolder16(FbUserSession userSession) {
        // The session is assigned before the resolver runs, so it is already set when this holder
        // is passed along.
        this.userSession = userSession;
        this.scopedLazy = ExperimentResolver.resolve(IntConstants.LAZY_NONE, this, 67);
    }
}
