/*
 * A pass-through span: the session id becomes the key unchanged, and the event name is the class's
 * fully qualified name.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreLoadFolderSpan extends PRELoggingEvent {
  /**
   * Read once from PRELoggingEvent at class load.
   */
  public static final List supertypeNames = PRELoggingEvent.getSupportedClassNames();

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreLoadFolderSpan";
  }

  @Override
  public List getClassNames() {
    return supertypeNames;
  }

  /**
   * offset fills the same superclass slot that the other spans fill with a timestamp.
   */
  public MDCoreLoadFolderSpan(String sessionId, Integer offset) {
    super(sessionId, offset);
  }
}
