/*
 * Marks the start of a folder load and adds no fields. The base class records its folder key and
 * creation time and picks its name and key list by type.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events;

import app.FolderKey;
import app.messaging.Utils;

import java.util.List;

public final class MDCoreNetworkLoadFolderStartEvent extends MDCoreNetworkLoadFolderKeyEvent {
  public static final List keys = Utils.asSingletonList("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events.MDCoreNetworkLoadFolderKeyEvent");

  public MDCoreNetworkLoadFolderStartEvent(FolderKey folderKey) {
    super(folderKey);
  }
}
