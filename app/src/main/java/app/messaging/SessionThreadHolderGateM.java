package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

/**
 * Pairs a session and a ThreadKey in final fields set once by the constructor, in that argument
 * order; isEnabled returns true on every call and reads neither. The NeverInline mark is only a
 * runtime-compiler hint.
 */
public final class SessionThreadHolderGateM implements EnabledProvider {
    public final FbUserSession session;
    public final ThreadKey threadKey;

    @NeverInline
    public SessionThreadHolderGateM(FbUserSession session, ThreadKey threadKey) {
        this.session = session;
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
