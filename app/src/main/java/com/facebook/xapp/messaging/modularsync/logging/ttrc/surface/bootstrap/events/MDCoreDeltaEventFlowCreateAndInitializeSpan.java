/*
 * A span that passes the session id through unchanged as its key and uses its fully qualified
 * class name as its event name.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreDeltaEventFlowCreateAndInitializeSpan extends PRELoggingEvent {
  /**
   * A fixed-size list naming only PRELoggingEvent, shared by all instances.
   */
  public static final List supertypeNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.pre.event.PRELoggingEvent"});

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreDeltaEventFlowCreateAndInitializeSpan";
  }

  @Override
  public List getClassNames() {
    return supertypeNames;
  }

  /**
   * The key is exactly sessionId, so callers must supply any path structure themselves.
   */
  public MDCoreDeltaEventFlowCreateAndInitializeSpan(String sessionId, Integer timestamp) {
    super(sessionId, timestamp);
  }
}
