/*
 * The payload that comes with a notification of the messaging core (the argument of
 * onNewNotification beside the notification's name and its user info map); its members come with
 * the files that call them.
 */
package app.messaging;

public class NotificationPayload {
}
