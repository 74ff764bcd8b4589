/*
 * A pass-through span: the caller's session id is the key as given, and the class's fully
 * qualified name is the event name.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreEventQueueProcessSpan extends PRELoggingEvent {
  /**
   * The list is fixed-size and is the object getClassNames returns.
   */
  public static final List supertypeNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.pre.event.PRELoggingEvent"});

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreEventQueueProcessSpan";
  }

  @Override
  public List getClassNames() {
    return supertypeNames;
  }

  /**
   * sessionId and timestamp reach the superclass without checks.
   */
  public MDCoreEventQueueProcessSpan(String sessionId, Integer timestamp) {
    super(sessionId, timestamp);
  }
}
