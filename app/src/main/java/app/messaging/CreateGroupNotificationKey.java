/*
 * The key of the E2EE group thread create-group push: its notifications are MESSENGER_E2EE_GROUP_THREAD_CREATE_GROUP_MUTATION.
 */
package app.messaging;

public final class CreateGroupNotificationKey extends NotificationKey {
    public static final CreateGroupNotificationKey INSTANCE = new CreateGroupNotificationKey();

    private CreateGroupNotificationKey() {
        super(NotificationType2.MESSENGER_E2EE_GROUP_THREAD_CREATE_GROUP_MUTATION);
    }
}
