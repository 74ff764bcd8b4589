/*
 * A span whose key is the caller's session id, unchanged. It names itself with its fully qualified
 * class name.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreExecutionSessionQueuedSpan extends PRELoggingEvent {
  /**
   * The list names only PRELoggingEvent; Arrays.asList makes it fixed-size.
   */
  public static final List supertypeNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.pre.event.PRELoggingEvent"});

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreExecutionSessionQueuedSpan";
  }

  @Override
  public List getClassNames() {
    return supertypeNames;
  }

  /**
   * The key is not prefixed here, so equal sessionId values give equal keys.
   */
  public MDCoreExecutionSessionQueuedSpan(String sessionId, Integer timestamp) {
    super(sessionId, timestamp);
  }
}
