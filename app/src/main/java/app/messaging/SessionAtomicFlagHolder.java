package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.atomic.AtomicBoolean;

// ─── Atomic Flag ───

/** Session, two stores, and atomic boolean */
public final class SessionAtomicFlagHolder {
    /**
     * AtomicBoolean allows compareAndSet, so only one thread can flip it first.
     */
    public AtomicBoolean flag;
    public ServiceLocator7 sessionCache;
    public ServiceLocator7 sessionStore;
    public FbUserSession session;
}
