/*
 * A span that uses the caller's sessionId unchanged as its key, adding no prefix, so the caller
 * sets the whole key string.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreConsistencyLoggerCreateSpan extends PRELoggingEvent {
  /**
   * Arrays.asList gives a fixed-size list, so the list cannot grow or shrink.
   */
  public static final List supertypeNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.pre.event.PRELoggingEvent"});

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreConsistencyLoggerCreateSpan";
  }

  @Override
  public List getClassNames() {
    return supertypeNames;
  }

  public MDCoreConsistencyLoggerCreateSpan(String sessionId, Integer timestamp) {
    // Both arguments are forwarded as given; any null handling happens in PRELoggingEvent.
    super(sessionId, timestamp);
  }
}
