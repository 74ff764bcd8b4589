/*
 * EnabledChecker that answers isEnabled by reading one boolean flag through
 * CoroutineUtils.getBooleanFlag from the service behind flagCache, which is resolved again on each
 * call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ThreadFeatureGateA implements EnabledChecker {
    public final FbUserSession userSession;
    public final ServiceLocator7 flagCache;

    @Override
    public boolean isEnabled() {
        return CoroutineUtils.getBooleanFlag(ServiceLocator7.get(flagCache), 72340069742351022L);
    }

    public ThreadFeatureGateA(FbUserSession userSession) {
        this.userSession = userSession;
        this.flagCache = ServiceLocator8.of(82068);
    }
}
