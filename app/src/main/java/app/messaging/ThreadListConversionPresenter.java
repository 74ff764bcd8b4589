/*
 * Stores a user session, a thread key and a HeterogeneousMap in final fields and reports itself
 * enabled unconditionally. It holds no other logic.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import dalvik.annotation.optimization.NeverInline;

public final class ThreadListConversionPresenter implements EnabledProvider {
    public final FbUserSession userSession;
    public final HeterogeneousMap heterogeneousMap;
    public final ThreadKey threadKey;

    /**
     * Marked so the runtime does not inline it. The map is the last argument and is kept by
     * reference.
     */
    @NeverInline
    public ThreadListConversionPresenter(FbUserSession userSession, ThreadKey threadKey, HeterogeneousMap heterogeneousMap) {
        this.userSession = userSession;
        this.heterogeneousMap = heterogeneousMap;
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
