/*
 * The key of the E2EE group thread participant-status push: its notifications are MESSENGER_E2EE_GROUP_THREAD_PARTICIPANT_STATUS_MUTATION.
 */
package app.messaging;

public final class ParticipantStatusNotificationKey extends NotificationKey {
    public static final ParticipantStatusNotificationKey INSTANCE = new ParticipantStatusNotificationKey();

    private ParticipantStatusNotificationKey() {
        super(NotificationType2.MESSENGER_E2EE_GROUP_THREAD_PARTICIPANT_STATUS_MUTATION);
    }
}
