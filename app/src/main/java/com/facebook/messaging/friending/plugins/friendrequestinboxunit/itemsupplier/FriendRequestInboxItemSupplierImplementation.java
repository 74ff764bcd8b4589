/*
 * The inbox plugin that supplies the friend requests unit (FRIEND_REQUESTS) of the inbox: whether
 * the count of requests is low, whether a load of new items is under way and whether new items are
 * there to show. Its loads report back through FriendRequestsLoadCallback, which clears the flags
 * and tells the inbox, through inboxConfig, that the unit changed.
 */
package com.facebook.messaging.friending.plugins.friendrequestinboxunit.itemsupplier;

import app.messaging.InboxConfig;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FriendRequestInboxItemSupplierImplementation {
    public InboxConfig inboxConfig;
    public final AtomicBoolean isLowCount = new AtomicBoolean(false);
    public final AtomicBoolean newItemsPending = new AtomicBoolean(false);
    public final AtomicBoolean newItemsAvailable = new AtomicBoolean(false);
}
