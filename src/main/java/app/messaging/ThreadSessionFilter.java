/*
 * Answers a capability query from the stored thread key alone. Capabilities are ignored and
 * session is only passed to checkParameterNotNull, so ThreadAccess.isAllowed decides the result.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class ThreadSessionFilter implements CapabilityPredicate {
    public final ThreadKey threadKey;

    public ThreadSessionFilter(ThreadKey threadKey) {
        this.threadKey = threadKey;
    }

    @Override
    public boolean isCapable(FbUserSession session, Capabilities capabilities) {
        Preconditions2.checkParameterNotNull(session);
        return ThreadAccess.isAllowed(this.threadKey);
    }
}
