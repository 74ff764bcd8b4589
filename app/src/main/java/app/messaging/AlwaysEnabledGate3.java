/*
 * A feature gate that always reports enabled; the stored session plays no part in the result.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class AlwaysEnabledGate3 implements FeatureGate7 {
    public final FbUserSession session;

    public AlwaysEnabledGate3(FbUserSession fbUserSession) {
        this.session = fbUserSession;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
