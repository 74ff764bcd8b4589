/*
 * Builds ThreadSubscriptionRequest objects for a thread key and hands each one the logger provider
 * and config that the factory looks up once in its constructor. The static pair takes the factory
 * as an argument and passes the caller's lifecycle, the caller's two flags and the value 4.
 * createDefaultModel passes no lifecycle, the value 244 and both flags false. Every entry point
 * checks the thread key and the session before building.
 */
package app.messaging;

import androidx.lifecycle.Lifecycle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadViewModelFactory2 {
    public final InstanceHolder threadViewLogger;
    public final ThreadViewConfig threadViewConfig;

    /**
     * Every request built by one factory shares these two dependencies.
     */
    public ThreadViewModelFactory2() {
        this.threadViewConfig = (ThreadViewConfig)ServiceLocator5.getService(82478);
        this.threadViewLogger = ProviderFactory2.getProvider(131134);
    }

    public static final ThreadSubscriptionRequest createThreadViewModel(final Lifecycle lifecycle, final FbUserSession fbUserSession, final CallerContext callerContext, final ThreadViewModelFactory2 threadViewModelFactory2, final ThreadKey threadKey) {
        // Both flags default to false.
        return createThreadViewModelWithFlags(lifecycle, fbUserSession, callerContext, threadViewModelFactory2, threadKey, false, false);
    }

    public static final ThreadSubscriptionRequest createThreadViewModelWithFlags(final Lifecycle lifecycle, final FbUserSession fbUserSession, final CallerContext callerContext, final ThreadViewModelFactory2 threadViewModelFactory2, final ThreadKey threadKey, final boolean b, final boolean b2) {
        // threadKey and the session must be non-null; lifecycle and callerContext pass through
        // unchecked.
        Preconditions2.checkParameterNotNull(threadKey, 0);
        Preconditions2.checkParameterNotNull(fbUserSession, 6);
        return new ThreadSubscriptionRequest(lifecycle, fbUserSession, callerContext, threadViewModelFactory2.threadViewLogger, threadViewModelFactory2.threadViewConfig, threadKey, 4, b, b2);
    }

    public final ThreadSubscriptionRequest createDefaultModel(final FbUserSession fbUserSession, final CallerContext callerContext, final ThreadKey threadKey) {
        Preconditions2.checkParameterNotNull(threadKey, 0);
        Preconditions2.checkParameterNotNull(fbUserSession, 1);
        return new ThreadSubscriptionRequest((Lifecycle)null, fbUserSession, callerContext, this.threadViewLogger, this.threadViewConfig, threadKey, 244, false, false);
    }
}
