/*
 * Logs a composer block impression through a session-scoped ParticipantPermissionLogger, but only
 * for block index 12 or an index found in BlockSets.blockIds. The event type sent is 10 for index
 * 12 and 11 for a listed index, together with the event's timestamp.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.msys.thread.composer.plugin.replacement.event.ComposerBlockImpressionEvent;

public abstract class BlockImpressionLogger {
    public static final void logImpression(FbUserSession fbUserSession, ComposerBlockImpressionEvent composerBlockImpressionEvent) {
        Preconditions2.checkParameter(fbUserSession);
        int blockIndex = composerBlockImpressionEvent.blockIndex;
        if (blockIndex == 12 || EntryFactory.listContainsInt(blockIndex, BlockSets.blockIds)) {
            ParticipantPermissionLogger logger = (ParticipantPermissionLogger) ServiceLocator.getService(fbUserSession, 115307);
            Long timestamp = composerBlockImpressionEvent.timestamp;
            // The index is read again from the event, so the branches below pick the type from
            // this second read.
            int currentIndex = composerBlockImpressionEvent.blockIndex;
            int eventType;
            if (currentIndex == 12) {
                eventType = 10;
            } else if (EntryFactory.listContainsInt(currentIndex, BlockSets.blockIds)) {
                eventType = 11;
            } else {
                // 23 applies only if the re-read index matches neither case checked above.
                eventType = 23;
            }
            ParticipantPermissionLogger.log(logger, eventType, timestamp);
        }
    }
}
