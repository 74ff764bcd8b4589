/*
 * Lazily creates the one shared messaging-ready logging controller and stores it in that
 * controller class's static instance field.
 */
package app.messaging;

import com.meta.foa.messenger.performancelogging.messagingready.MsgrFOAMessagingReadyLoggingController;

public final class MessagingReadyControllerProvider {

    public MessagingReadyControllerProvider() {
    }

    public final MsgrFOAMessagingReadyLoggingController getController() {
        MsgrFOAMessagingReadyLoggingController instance = MsgrFOAMessagingReadyLoggingController.instance;
        if (instance == null) {
            // The field is read again under the lock so that two callers who both saw null do not
            // each create a controller.
            synchronized (this) {
                instance = MsgrFOAMessagingReadyLoggingController.instance;
                if (instance == null) {
                    instance = new MsgrFOAMessagingReadyLoggingController();
                    MsgrFOAMessagingReadyLoggingController.instance = instance;
                }
            }
        }
        return instance;
    }

    public MessagingReadyControllerProvider(int ignored) {
    }
}
