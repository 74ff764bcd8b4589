package com.facebook.messaging.friending.plugins.inboxthreadlistend.itemsupplier;

/**
 * The plugin that supplies the people-you-may-know items shown at the end of the inbox thread
 * list; its holders keep one as given.
 */
public final class PYMKThreadListEndItemSupplier {
}
