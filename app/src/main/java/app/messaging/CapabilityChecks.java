/*
 * Decides whether a capability-gated feature is on.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public abstract class CapabilityChecks {
    /**
     * Returns true only when b is set, capability 256 is present, two config booleans are both
     * true, and the session/capability availability check passes.
     */
    public static final boolean isCapabilityEnabled(final FbUserSession fbUserSession, final Capabilities capabilities, final boolean b) {
        // Availability is computed before any early return, so it runs even when the result is
        // false.
        final boolean available = BooleanUtils2.isAvailable(fbUserSession, capabilities);
        boolean b2 = false;
        if (!b || !capabilities.has(256)) {
            return false;
        }
        final MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext)MobileConfigProvider.getConfig();
        // The first config boolean acts as a master switch, and the second one is only read when
        // it is on.
        if (!mobileConfigUnsafeContext.getBoolean(36321846933341354L)) {
            return false;
        }
        if (mobileConfigUnsafeContext.getBoolean(36321846933800110L)) {
            b2 = true;
        }
        return b2 && available;
    }
}
