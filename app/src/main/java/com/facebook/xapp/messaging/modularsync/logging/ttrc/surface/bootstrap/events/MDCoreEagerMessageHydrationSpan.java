/*
 * A pass-through span keyed by the caller's session id. Its class-name list comes from
 * PRELoggingEvent.getSupportedClassNames instead of a literal.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreEagerMessageHydrationSpan extends PRELoggingEvent {
  /**
   * This is evaluated once, at class load, and shared by all instances.
   */
  public static final List supertypeNames = PRELoggingEvent.getSupportedClassNames();

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreEagerMessageHydrationSpan";
  }

  @Override
  public List getClassNames() {
    return supertypeNames;
  }

  /**
   * sessionId is the whole key; no prefix is added.
   */
  public MDCoreEagerMessageHydrationSpan(String sessionId, Integer timestamp) {
    super(sessionId, timestamp);
  }
}
