/*
 * Gives access to MsysNotification items by int position, along with their count.
 */
package app.messaging;

public interface NotificationList {
    MsysNotification get(int index);

    int getCount();
}
