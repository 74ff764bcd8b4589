/*
 * An item of an inbox unit whose impressions are tracked; the thread menu items keep the one they
 * act on.
 */
package com.facebook.messaging.inbox.units;

public class InboxTrackableItem {
}
