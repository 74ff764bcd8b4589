/*
 * Defines a span for registering the snapshot logger that hands name and id straight to
 * PRELoggingEvent. It reports a literal of its qualified class name as the event name.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreSnapshotLoggerRegisterSpan extends PRELoggingEvent {
  /**
   * Fixed-size static list shared by all instances, so add or remove on it fails.
   */
  public static final List parentNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.pre.event.PRELoggingEvent"});

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSnapshotLoggerRegisterSpan";
  }

  @Override
  public List getClassNames() {
    return parentNames;
  }

  public MDCoreSnapshotLoggerRegisterSpan(String str, Integer num) {
    super(str, num);
  }

}
