/*
 * Runnable that ends an inbox tray interaction on timeout, with a reason telling whether a render
 * was still held waiting for active now.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ScheduleTimeoutRunnable implements Runnable {
    public static final String __redex_internal_original_name =
        "MPLInboxTrayTTRCLogger$scheduleTimeout$runnable$1";

    public final InboxTrayTtrcLogger logger;
    public final FbUserSession session;

    public ScheduleTimeoutRunnable(FbUserSession session, InboxTrayTtrcLogger logger) {
        this.logger = logger;
        this.session = session;
    }

    @Override
    public final void run() {
        InboxTrayTtrcLogger logger = this.logger;
        FbUserSession session = this.session;
        // An interaction that already ended makes this a no-op, so a late run cannot log a second
        // finish.
        if (logger.isActive) {
            PendingHold hold = logger.pendingHold;
            InboxTrayTtrcLogger.endOnTimeout(session, hold, logger,
                hold != null ? "timeout_awaiting_active_now_render" : "timeout");
        }
    }
}
