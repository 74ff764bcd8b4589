/*
 * Feature check that requires a non-null session, then reads one boolean from the shared mobile
 * config context by a fixed key; the session is not otherwise used.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class FeatureGate10 {
    public FeatureGate10() {}

    public static final boolean isEnabled(FbUserSession userSession) {
        Preconditions2.checkNotNullAt(userSession, 0);
        MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) MobileConfigProvider.getContext();
        return context.B1R(72342363255089629L);
    }

    public FeatureGate10(int unused) {}
}
