/*
 * Pairs an FbUserSession with an ActivityStackManager in a Runnable; run reads the shared static
 * ActivityStackManager.enabled flag.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.activitycleaner.ActivityStackManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityStackRunnable implements Runnable {
    public final ActivityStackManager activityStackManager;
    public final FbUserSession userSession;

    public ActivityStackRunnable(FbUserSession fbUserSession, ActivityStackManager activityStackManager) {
        this.activityStackManager = activityStackManager;
        this.userSession = fbUserSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AtomicBoolean atomicBoolean = ActivityStackManager.enabled;
    }
}
