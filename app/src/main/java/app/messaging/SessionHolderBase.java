/*
 * Base of the session managers: holds the session in use (titleProvider, keyed by its title) and
 * caches sessions by key in sessionCache, with weak references that are written under sessionLock.
 * EventLogger3 keeps its user sessions here.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public abstract class SessionHolderBase {
    public final SessionCache5 sessionCache = new SessionCache5();
    public final Object sessionLock = new Object();
    /** The session in use; its title is the key it stands for. */
    public volatile TitleProvider titleProvider;

    protected SessionHolderBase(TitleProvider initialSession) {
        this.titleProvider = initialSession;
    }

    public final Object getHeldSession() {
        return this.titleProvider;
    }

    /** The held session when its title is key, else the live session cached under key, or null. */
    public final Object getCachedSession(String key) {
        TitleProvider held = this.titleProvider;
        if (held != null && key.equals(held.getTitle())) {
            return held;
        }
        return this.sessionCache.getLiveSession(key);
    }

    /**
     * Drops what is cached under key, then holds the session that factory makes in place of the
     * one held before, and returns it. Both steps run under sessionLock, so a caller never sees
     * the cache emptied while the old session is still held.
     */
    public final Object resolveSession(String key, Function0 factory) {
        synchronized (this.sessionLock) {
            this.sessionCache.weakSessions.remove(key);
            TitleProvider session = (TitleProvider) factory.invoke();
            this.titleProvider = session;
            return session;
        }
    }
}
