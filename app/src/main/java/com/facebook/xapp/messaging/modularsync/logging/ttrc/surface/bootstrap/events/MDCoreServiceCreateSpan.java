/*
 * Defines a span for service creation that hands name and id unchanged to PRELoggingEvent. Its
 * event name is a hard-coded copy of the class's qualified name.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreServiceCreateSpan extends PRELoggingEvent {
  /**
   * Fixed-size single-entry list from Arrays.asList, so add or remove on it fails.
   */
  public static final List parentNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.pre.event.PRELoggingEvent"});

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreServiceCreateSpan";
  }

  @Override
  public List getClassNames() {
    return parentNames;
  }

  public MDCoreServiceCreateSpan(String str, Integer num) {
    super(str, num);
  }

}
