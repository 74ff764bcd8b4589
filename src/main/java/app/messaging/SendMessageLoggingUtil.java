/*
 * Builds a send request from the logging arguments and posts it on the composer bus as a
 * start-send-message logging event.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.sendspeed.event.StartSendMessageLoggingEvent;

public abstract class SendMessageLoggingUtil {
    public static final void logStartSendMessage(ComposerContext2 isRootContext, Boolean isEncrypted, Boolean isSilent, String sdkApiName, String requestId, String surface, long[] photoIds, int podId, int mediaCount, long startedTimeMS, boolean shouldLogPlacement, boolean shouldAddStartEvent, boolean isRemainingMedia) {
        // The placement flag only counts for the "video" API; for any other sdkApiName, including
        // null, it is false.
        boolean logPlacement = "video".equals(sdkApiName) ? shouldLogPlacement : false;
        SendRequestBuilder builder = new SendRequestBuilder(0);
        builder.sdkApiName = sdkApiName;
        builder.setAttribution(surface);
        ((SendRequestBase) builder).textHash = MiscUtils.safeHashCode(requestId);
        builder.sendId = requestId != null ? LongParser.toLongOrNull(requestId, 10) : null;
        // The arguments land in fields with other names: podId goes into retryCount, the placement
        // flag into isRetry, mediaCount into stage, and photoIds into timestamps.
        builder.retryCount = podId;
        builder.isRetry = logPlacement;
        builder.stage = mediaCount;
        builder.startTimeMs = startedTimeMS;
        builder.isInitial = shouldAddStartEvent;
        builder.isComplete = isRemainingMedia;
        builder.timestamps = photoIds;
        builder.isEncrypted = isEncrypted;
        builder.isSilent = isSilent;
        ComposerEventBus.post(isRootContext, new StartSendMessageLoggingEvent(builder));
    }
}
