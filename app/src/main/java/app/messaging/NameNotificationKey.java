/*
 * The key of the E2EE group thread name push: its notifications are MESSENGER_E2EE_GROUP_THREAD_NAME_MUTATION.
 */
package app.messaging;

public final class NameNotificationKey extends NotificationKey {
    public static final NameNotificationKey INSTANCE = new NameNotificationKey();

    private NameNotificationKey() {
        super(NotificationType2.MESSENGER_E2EE_GROUP_THREAD_NAME_MUTATION);
    }
}
