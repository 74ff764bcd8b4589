/*
 * Reacts to a cold-start signal by recording on the inbox tray logger whether it was a foreground
 * cold start.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ColdStartListener implements ColdStartReceiver {
    public final InboxTrayTtrcLogger inboxTrayLogger;
    public final FbUserSession session;

    public ColdStartListener(FbUserSession session, InboxTrayTtrcLogger inboxTrayLogger) {
        this.inboxTrayLogger = inboxTrayLogger;
        this.session = session;
    }

    @Override
    public final void onColdStart(int startupId, boolean isForegroundCold, boolean keepInteraction) {
        InboxTrayTtrcLogger logger = this.inboxTrayLogger;
        // Only an interaction still marked active is touched.
        if (logger.isActive) {
            FbUserSession session = this.session;
            logger.setForegroundStart(session, isForegroundCold, "is_foreground_cold_start");
            // A non-cold start with no request to keep the interaction finishes it at once,
            // cancelling its runnables and running end listeners before completion is logged.
            if (!isForegroundCold && !keepInteraction) {
                InboxTrayTtrcLogger.endInteraction(logger);
                logger.complete(session);
            }
        }
    }
}
