/*
 * Immutable wrapper around the messaging-ready logging controller passed in, held by a public
 * final field.
 */
package app.messaging;

import com.meta.foa.messenger.performancelogging.messagingready.MsgrFOAMessagingReadyLoggingController;

public final class MessagingReadyLoggerHolder {
    public final MsgrFOAMessagingReadyLoggingController logger;

    public MessagingReadyLoggerHolder(MsgrFOAMessagingReadyLoggingController logger) {
        this.logger = logger;
    }
}
