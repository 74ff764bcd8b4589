/*
 * Creates a SessionList bound to a session whose items start as the shared empty list, so readers
 * never see null items.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public abstract class AdapterStateFactory {
    @NeverInline
    public static final SessionList createAdapterState(Object obj) {
        FbUserSession fbUserSession = (FbUserSession) obj;
        Preconditions2.checkNotNull(fbUserSession);
        SessionList sessionList = new SessionList();
        sessionList.session = fbUserSession;
        sessionList.items = EmptyList.INSTANCE;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return sessionList;
    }
}
