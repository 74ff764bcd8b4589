/*
 * Runnable that calls MontageTabBadgeManager.applyBadgingState with the captured session and
 * manager and the fixed string "badging_disabled".
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class MontageBadgingTask implements Runnable {
    public static final String ORIGINAL_NAME = "MontageTabBadgeManager$applyBadging$1";

    public final MontageTabBadgeManager manager;
    public final FbUserSession session;

    @NeverInline
    public MontageBadgingTask(FbUserSession session, MontageTabBadgeManager manager) {
        this.manager = manager;
        this.session = session;
    }

    @Override
    public final void run() {
        // The arguments go in the order session, manager, then the string.
        MontageTabBadgeManager.applyBadgingState(this.session, this.manager, "badging_disabled");
    }
}
