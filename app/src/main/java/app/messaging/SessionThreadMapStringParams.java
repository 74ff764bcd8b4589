/*
 * Immutable holder for a user session, a thread key, a HeterogeneousMap and a string label,
 * reported as always enabled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class SessionThreadMapStringParams implements EnabledProvider {
    public final FbUserSession userSession;
    public final HeterogeneousMap heterogeneousMap;
    public final ThreadKey threadKey;
    public final String label;

    /**
     * The key comes before the map in the arguments, though the map field is assigned first. All
     * four are stored without checks.
     */
    public SessionThreadMapStringParams(FbUserSession userSession, ThreadKey threadKey, HeterogeneousMap heterogeneousMap, String str) {
        this.userSession = userSession;
        this.heterogeneousMap = heterogeneousMap;
        this.threadKey = threadKey;
        this.label = str;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
