/*
 * One push notification of the mail store, as a NotificationList gives it by position.
 */
package app.messaging;

public class MsysNotification {
}
