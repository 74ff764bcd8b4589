/*
 * A pass-through span: the caller's session id is the key unchanged, and the event name is the
 * fully qualified class name.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreFetchFolderSnapshotCallbackSpan extends PRELoggingEvent {
  /**
   * Taken once from PRELoggingEvent.getSupportedClassNames at class load.
   */
  public static final List supertypeNames = PRELoggingEvent.getSupportedClassNames();

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreFetchFolderSnapshotCallbackSpan";
  }

  @Override
  public List getClassNames() {
    return supertypeNames;
  }

  /**
   * No prefix is added, so sessionId is the full key.
   */
  public MDCoreFetchFolderSnapshotCallbackSpan(String sessionId, Integer timestamp) {
    super(sessionId, timestamp);
  }
}
