/*
 * EnabledFlag counterpart of ThreadFeatureGateA that reads a different flag id from the same
 * service handle, which is resolved again on each call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ThreadFeatureGateB implements EnabledFlag {
    public final FbUserSession userSession;
    public final ServiceLocator7 flagCache;

    @Override
    public boolean isEnabled() {
        return CoroutineUtils.getBooleanFlag(ServiceLocator7.get(flagCache), 72340069742416559L);
    }

    public ThreadFeatureGateB(FbUserSession userSession) {
        this.userSession = userSession;
        this.flagCache = ServiceLocator8.of(82068);
    }
}
