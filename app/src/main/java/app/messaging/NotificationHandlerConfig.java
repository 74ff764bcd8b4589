/*
 * The configuration of the notification handling of a virtual folder's thread list (the
 * notificationHandler of its deps).
 */
package app.messaging;

public class NotificationHandlerConfig {
}
