/*
 * Folder-load retry event that adds attempt and retry counters to the base class's folder key and
 * start time. Both counters default to 0 and are set by the caller after construction.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events;

import app.FolderKey;
import app.messaging.Utils;

import java.util.List;

public final class MDCoreNetworkLoadFolderRetryEvent extends MDCoreNetworkLoadFolderKeyEvent {
  public static final List keys = Utils.asSingletonList("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events.MDCoreNetworkLoadFolderKeyEvent");
  public int attemptCount;
  public int retryCount;

  public MDCoreNetworkLoadFolderRetryEvent(FolderKey folderKey) {
    super(folderKey);
  }
}
