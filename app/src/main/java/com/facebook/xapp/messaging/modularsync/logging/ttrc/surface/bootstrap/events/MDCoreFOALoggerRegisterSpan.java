/*
 * A pass-through span: the session id given by the caller is used unchanged as the key, and the
 * event name is the fully qualified class name.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreFOALoggerRegisterSpan extends PRELoggingEvent {
  /**
   * A fixed-size list shared by every instance.
   */
  public static final List supertypeNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.pre.event.PRELoggingEvent"});

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreFOALoggerRegisterSpan";
  }

  @Override
  public List getClassNames() {
    return supertypeNames;
  }

  /**
   * Arguments are forwarded unchanged, with no checks.
   */
  public MDCoreFOALoggerRegisterSpan(String sessionId, Integer timestamp) {
    super(sessionId, timestamp);
  }
}
