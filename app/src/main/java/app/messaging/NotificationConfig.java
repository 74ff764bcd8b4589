package app.messaging;

/** Notification settings of a session. */
public class NotificationConfig {
}
