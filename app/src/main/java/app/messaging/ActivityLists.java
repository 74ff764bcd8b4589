/*
 * Node interface returning three nested list providers: actions, events and notifications.
 */
package app.messaging;

public interface ActivityLists extends GraphQlNodeMarker {
    ActionListProvider getActions();
    EventListProvider getEvents();
    NotificationListProvider getNotifications();
}
