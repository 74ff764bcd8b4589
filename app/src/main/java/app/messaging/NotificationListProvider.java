/*
 * A connection of notifications: its items.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface NotificationListProvider extends GraphQlNodeMarker {
    ImmutableList getNotifications();
}
