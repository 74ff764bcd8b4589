/*
 * The key of the E2EE group thread admin-status push: its notifications are MESSENGER_E2EE_GROUP_THREAD_ADMIN_STATUS_MUTATION.
 */
package app.messaging;

public final class AdminStatusNotificationKey extends NotificationKey {
    public static final AdminStatusNotificationKey INSTANCE = new AdminStatusNotificationKey();

    private AdminStatusNotificationKey() {
        super(NotificationType2.MESSENGER_E2EE_GROUP_THREAD_ADMIN_STATUS_MUTATION);
    }
}
