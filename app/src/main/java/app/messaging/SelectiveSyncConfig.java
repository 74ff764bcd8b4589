/*
 * A feature gate that is always on: isEnabled returns true unconditionally. The constructor only
 * insists on a non-null session.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SelectiveSyncConfig implements FeatureGate7 {
    public final FbUserSession session;

    public SelectiveSyncConfig(FbUserSession fbUserSession) {
        Preconditions2.requireNonNullParam(fbUserSession, 0);
        this.session = fbUserSession;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
