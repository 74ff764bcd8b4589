/*
 * Returns the messaging-ready logger from the shared controller, or null when no holder is set or
 * no controller exists yet. It never creates the controller itself.
 */
package app.messaging;

import com.meta.foa.messenger.performancelogging.messagingready.MsgrFOAMessagingReadyLogger;
import com.meta.foa.messenger.performancelogging.messagingready.MsgrFOAMessagingReadyLoggingController;

public final class MessagingReadyLoggerProvider {
    public static volatile MessagingReadyHolder holder;
    public static final MessagingReadyLoggerProvider INSTANCE = new MessagingReadyLoggerProvider(0);

    public MessagingReadyLoggerProvider() {}

    public static final MsgrFOAMessagingReadyLogger getLogger() {
        if (holder != null) {
            // Here the holder only acts as a readiness gate; its dependencies are not read.
            MsgrFOAMessagingReadyLoggingController controller = MsgrFOAMessagingReadyLoggingController.instance;
            if (controller != null) {
                return controller.getLogger();
            }
        }
        return null;
    }

    public MessagingReadyLoggerProvider(int ignored) {}
}
