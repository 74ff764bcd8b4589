/*
 * Holds a publicly assignable NotificationHandlerConfig reference and has no behaviour of its own.
 */
package com.facebook.messaging.virtualfolders.plugins.groups.dbthreadsiterator;

import app.messaging.NotificationHandlerConfig;

public final class GroupsVirtualFolderDbThreadSummaryIteratorImplementation {

  public NotificationHandlerConfig summaryIterator;
}
