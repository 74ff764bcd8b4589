package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Holds a session, a callback and a future guarded by a per-instance lock from CollectionFactory.
 * The constructor only adds a volatile write after the field initializers run.
 */
public final class SessionHolder21 {
    public Function0 callback;
    public FbUserSession session;

    public FutureHolder future;
    public final Object lock = CollectionFactory.createLock();

    @NeverInline
    public SessionHolder21() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
