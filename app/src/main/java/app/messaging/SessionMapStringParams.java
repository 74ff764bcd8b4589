/*
 * Immutable holder for a user session, a HeterogeneousMap and a string label, reported as always
 * enabled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class SessionMapStringParams implements EnabledProvider {
    public final FbUserSession userSession;
    /**
     * Kept by reference as passed; this class makes no copy.
     */
    public final HeterogeneousMap heterogeneousMap;
    public final String label;

    /**
     * The arguments follow the field order: session, map, label.
     */
    public SessionMapStringParams(FbUserSession userSession, HeterogeneousMap heterogeneousMap, String str) {
        this.userSession = userSession;
        this.heterogeneousMap = heterogeneousMap;
        this.label = str;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
