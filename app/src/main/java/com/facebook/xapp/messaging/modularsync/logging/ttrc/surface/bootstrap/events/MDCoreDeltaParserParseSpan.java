/*
 * A pass-through span: the caller's session id becomes the key unchanged, and the event name is
 * the class's fully qualified name.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreDeltaParserParseSpan extends PRELoggingEvent {
  /**
   * This is a fixed-size list, and getClassNames hands out this same instance.
   */
  public static final List supertypeNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.pre.event.PRELoggingEvent"});

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreDeltaParserParseSpan";
  }

  @Override
  public List getClassNames() {
    return supertypeNames;
  }

  /**
   * Neither argument is checked or changed here.
   */
  public MDCoreDeltaParserParseSpan(String sessionId, Integer timestamp) {
    super(sessionId, timestamp);
  }
}
