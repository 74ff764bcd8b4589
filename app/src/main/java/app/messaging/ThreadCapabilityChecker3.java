/*
 * Answers a capability question for one thread. It requires a non-null session, makes sure the
 * registry fetched at construction is open, and then reports capable only for a group thread when
 * a config flag is enabled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class ThreadCapabilityChecker3 implements CapabilityPredicate {

    public final ThreadKey threadKey;

    public final ServiceLocator7 vectorRegistry;

    public ThreadCapabilityChecker3(final ThreadKey threadKey) {
        this.threadKey = threadKey;
        this.vectorRegistry = ProviderFactory2.get(82217);
    }

    @Override
    public boolean isCapable(final FbUserSession fbUserSession, final Capabilities capabilities) {
        Preconditions2.checkNotNull(fbUserSession);
        ServiceLocator7.ensureOpen(this.vectorRegistry);
        // The capabilities argument plays no part here; the result depends only on the thread key
        // and the flag.
        return this.threadKey.isGroup()
            && CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72343836428548039L);
    }

}
