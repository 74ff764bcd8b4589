/*
 * A span keyed from a folder-snapshot prefix, the folder name, a string-table entry and the sync
 * group. It rejects a null folder first.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import app.messaging.Preconditions2;
import app.messaging.Strings2;
import app.messaging.StringTable12;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreFetchFolderSnapshotSpan extends PRELoggingEvent {
  /**
   * Shared by all instances and returned by getClassNames.
   */
  public static final List supertypeNames = PRELoggingEvent.getSupportedClassNames();

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreFetchFolderSnapshotSpan";
  }

  @Override
  public List getClassNames() {
    return supertypeNames;
  }

  public MDCoreFetchFolderSnapshotSpan(String folder, int syncGroup, Integer timestamp) {
    // This check runs before the key is built, so a null folder fails here.
    Preconditions2.checkNotNullParameter(folder, 1);
    // syncGroup is the first argument to Strings2.concatStringStringStringInt, ahead of the three
    // strings; that method decides how the parts are joined.
    super(Strings2.concatStringStringStringInt(syncGroup, "mdcore/network_fetcher/fetch_folder_snapshot/folder=", folder, StringTable12.lookupString(343)), timestamp);
  }
}
