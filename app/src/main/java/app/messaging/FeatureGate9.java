/*
 * Offers one static factory that resolves an optional FeatureGate9 from a user session through two
 * ServiceLocator4 lookups.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public interface FeatureGate9 {
    /** Returns the gated service when its feature flag is enabled, otherwise null. */
    @NeverInline
    static FeatureGate9 forSession(FbUserSession session) {
        ArgChecks.checkNotNull(session);
        FeatureFlags4 flags = (FeatureFlags4) ServiceLocator4.getService(
                session,
                164060);
        // The method keeps no state of its own, so it reads the flag again on every call.
        if (flags.isEnabled()) {
            return (FeatureGate9) ServiceLocator4.getInstance(
                    session,
                    485);
        }
        // Callers must handle null whenever the flag is off.
        return null;
    }
}
