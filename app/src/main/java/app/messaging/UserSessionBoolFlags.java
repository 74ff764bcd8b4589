/*
 * Reads the session feature flag from the session config on each call. The userSession field is
 * never read here.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionBoolFlags implements BoolFlagSource {
    public FbUserSession userSession;

    @Override
    public boolean isSessionFeatureOn() {
        return CoroutineUtils.getBoolean(MobileConfigProvider.getSessionConfig(), 36322473997780673L);
    }
}
