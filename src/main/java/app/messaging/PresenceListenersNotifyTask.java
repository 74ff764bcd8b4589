/*
 * Defers a presence listener notification. On run, the session, the manager and the force flag are
 * passed to DefaultPresenceManager.notifyListeners, the same call PresenceAppStoppedTask makes
 * with force set to true.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.presence.DefaultPresenceManager;

import dalvik.annotation.optimization.NeverInline;

public final class PresenceListenersNotifyTask implements Runnable {
    public static final String __redex_internal_original_name = "DefaultPresenceManager$notifyListeners$1";
    public final DefaultPresenceManager manager;
    public final FbUserSession session;
    public final boolean force;

    @NeverInline
    public PresenceListenersNotifyTask(FbUserSession fbUserSession, DefaultPresenceManager defaultPresenceManager, boolean z) {
        // The flag is fixed at construction, so every run of this task notifies with the same
        // force value.
        this.session = fbUserSession;
        this.manager = defaultPresenceManager;
        this.force = z;
    }

    @Override
    public final void run() {
        DefaultPresenceManager.notifyListeners(this.session, this.manager, this.force);
    }
}
