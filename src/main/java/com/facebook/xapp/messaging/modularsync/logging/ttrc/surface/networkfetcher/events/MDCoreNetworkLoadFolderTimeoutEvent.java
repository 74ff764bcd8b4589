/*
 * Folder-load timeout event with the same detail fields as the success event, except for the cache
 * flag and item count. The caller assigns all of them after construction.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events;

import app.FolderKey;
import app.messaging.Utils;

import java.util.List;

public final class MDCoreNetworkLoadFolderTimeoutEvent extends MDCoreNetworkLoadFolderKeyEvent {
  public static final List keys = Utils.asSingletonList("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events.MDCoreNetworkLoadFolderKeyEvent");
  public int attemptCount;
  public long durationMs;
  public String folderName;
  public int pageCount;
  public String requestId;
  public int retryCount;
  public int statusCode;
  /**
   * Distinct from the base class's startTimeMs, which records when this event object was created.
   */
  public long loadStartTimeMs;
  public String source;

  public MDCoreNetworkLoadFolderTimeoutEvent(FolderKey folderKey) {
    super(folderKey);
  }
}
