/*
 * Routes composer-block impression events to a logger chosen by the event's block index. Index 12
 * and indexes in emptyValues go to HintCardLogger with the event's timestamp and block id. Index
 * 35 and 36 go to dedicated ThreadEventLogger methods, and every other index goes to
 * HintCardLogger without the timestamp and block id. toImpressionType turns an event into a
 * HintCardType and prefers the type already set on the event.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.composer.plugin.replacement.event.ComposerBlockImpressionEvent;

import java.util.List;

public abstract class ReplacementLogging {
    /**
     * Loaded once at class load from AppHelpers2.getDefaultSteps. Together with index 12, these
     * indexes get hint-card logging with the timestamp and block id.
     */
    public static final List emptyValues = AppHelpers2.getDefaultSteps();

    public static final void logComposerImpression(FbUserSession session, ThreadKey threadKey, ComposerBlockImpressionEvent event, String source, String sentinel) {
        // These checks run first on every path, including the 35 and 36 branches that never use
        // source.
        Preconditions2.checkNotNull(source);
        MessagingHelpers2.requireAllTypes(session, threadKey, sentinel);
        
        int blockIndex = event.blockIndex;
        // Index 12 or any index listed in emptyValues passes the event's timestamp and blockId.
        // The default branch below passes null for both.
        if (blockIndex == 12 || InternalHelpers.listContainsInt(blockIndex, emptyValues)) {
            HintCardType cardType = toImpressionType(event);
            HintCardLogger.logImpression(cardType, session, event.timestamp, event.blockId, source, 1);
            return;
        }
        
        switch (blockIndex) {
            case 35:
                ThreadEventLogger.logDefaultE2eeComposerBlockImpression(session, threadKey, sentinel);
                return;
            case 36:
                ThreadEventLogger.logCutoverComposerBlockImpression(session, threadKey, sentinel);
                return;
            default:
                HintCardType cardType = toImpressionType(event);
                // The trailing argument 1 is the same as on the hint-card path above.
                HintCardLogger.logImpression(cardType, session, null, null, source, 1);
                return;
        }
    }

    public static final HintCardType toImpressionType(ComposerBlockImpressionEvent event) {
        HintCardType mappedType = event.blockType;
        // A blockType already set on the event wins. Only when it is null is the type worked out
        // from blockIndex.
        if (mappedType == null) {
            int blockIndex = event.blockIndex;
            // Inside VALID_INDEXES, only 13 to 17 have their own variant, and any other member
            // falls through to UNKNOWN. The checks for 12, 1, 2 and 18 run only for indexes
            // outside the set. For example, index 36 gives UNKNOWN.
            if (InternalHelpers.listContainsInt(blockIndex, ImpressionTypeSet.VALID_INDEXES)) {
                switch (blockIndex) {
                    case 13: return HintCardType.VARIANT_13;
                    case 14: return HintCardType.VARIANT_14;
                    case 15: return HintCardType.VARIANT_15;
                    case 16: return HintCardType.VARIANT_16;
                    case 17: return HintCardType.VARIANT_17;
                }
            } else {
                if (blockIndex == 12) {
                    return HintCardType.VARIANT_12;
                }
                if (blockIndex == 1) {
                    return HintCardType.VARIANT_1;
                }
                if (blockIndex == 2) {
                    return HintCardType.VARIANT_2;
                }
                if (blockIndex == 18) {
                    return HintCardType.VARIANT_18;
                }
            }
            return HintCardType.UNKNOWN;
        }
        return mappedType;
    }
}
