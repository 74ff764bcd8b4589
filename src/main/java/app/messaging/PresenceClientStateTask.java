/*
 * Defers a client Pk state change for presence. The session, the manager and the long value
 * captured at construction are passed to DefaultPresenceManager.updateClientPkState when the task
 * runs.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.presence.DefaultPresenceManager;

import dalvik.annotation.optimization.NeverInline;

public final class PresenceClientStateTask implements Runnable {
    public static final String __redex_internal_original_name = "DefaultPresenceManager$notifyClientPkStateChanged$1";
    public final DefaultPresenceManager manager;
    public final FbUserSession session;
    public final long value;

    @NeverInline
    public PresenceClientStateTask(FbUserSession fbUserSession, DefaultPresenceManager defaultPresenceManager, long j) {
        // The constructor takes the session first and the manager second, the same order in which
        // updateClientPkState receives them.
        this.session = fbUserSession;
        this.manager = defaultPresenceManager;
        this.value = j;
    }

    @Override
    public final void run() {
        DefaultPresenceManager.updateClientPkState(this.session, this.manager, this.value);
    }
}
