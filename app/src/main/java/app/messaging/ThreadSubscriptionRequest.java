package app.messaging;

import androidx.lifecycle.Lifecycle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * A request to follow one thread: the session, caller and thread it is for, the logger provider
 * and config it shares with its factory, an optional lifecycle that bounds it, the mode value and
 * two flags.
 */
public final class ThreadSubscriptionRequest {
    public final Lifecycle lifecycle;
    public final FbUserSession fbUserSession;
    public final CallerContext callerContext;
    public final InstanceHolder threadViewLogger;
    public final ThreadViewConfig threadViewConfig;
    public final ThreadKey threadKey;
    public final int mode;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public ThreadSubscriptionRequest(Lifecycle lifecycle, FbUserSession fbUserSession, CallerContext callerContext,
            InstanceHolder threadViewLogger, ThreadViewConfig threadViewConfig, ThreadKey threadKey, int mode,
            boolean firstFlag, boolean secondFlag) {
        this.lifecycle = lifecycle;
        this.fbUserSession = fbUserSession;
        this.callerContext = callerContext;
        this.threadViewLogger = threadViewLogger;
        this.threadViewConfig = threadViewConfig;
        this.threadKey = threadKey;
        this.mode = mode;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
