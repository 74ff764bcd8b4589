/*
 * Folder-load success event holding the result details, such as duration, item and page counts,
 * status code, request id and whether the result came from cache. The caller sets all of them
 * after construction.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events;

import app.FolderKey;
import app.messaging.Utils;

import java.util.List;

public final class MDCoreNetworkLoadFolderSuccessEvent extends MDCoreNetworkLoadFolderKeyEvent {
  public static final List keys = Utils.asSingletonList("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events.MDCoreNetworkLoadFolderKeyEvent");
  public int attemptCount;
  public long durationMs;
  public boolean fromCache;
  public String folderName;
  public int itemCount;
  public int pageCount;
  public String requestId;
  public int retryCount;
  public int statusCode;
  /**
   * Separate from startTimeMs, which the base class fills in when this object is built; this field
   * stays 0 unless assigned.
   */
  public long loadStartTimeMs;
  public String source;

  public MDCoreNetworkLoadFolderSuccessEvent(FolderKey folderKey) {
    super(folderKey);
  }
}
