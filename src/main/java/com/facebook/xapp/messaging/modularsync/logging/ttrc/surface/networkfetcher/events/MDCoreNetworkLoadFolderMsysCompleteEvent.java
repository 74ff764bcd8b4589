/*
 * Folder-load event with no data beyond the base class's folder key and start time. It exists so
 * the base class can report a distinct name and key list for it.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events;

import app.FolderKey;
import app.messaging.Utils;

import java.util.List;

public final class MDCoreNetworkLoadFolderMsysCompleteEvent extends MDCoreNetworkLoadFolderKeyEvent {
  public static final List keys = Utils.asSingletonList("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events.MDCoreNetworkLoadFolderKeyEvent");

  public MDCoreNetworkLoadFolderMsysCompleteEvent(FolderKey folderKey) {
    super(folderKey);
  }
}
