/*
 * Defines a start-flow span that forwards name and id to PRELoggingEvent. It uses a literal copy
 * of its qualified class name as the event name.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreMRLoggerStartFlowSpan extends PRELoggingEvent {
  /**
   * Initialised once when the class loads; getClassNames hands out this same instance on every
   * call.
   */
  public static final List parentNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.pre.event.PRELoggingEvent"});

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreMRLoggerStartFlowSpan";
  }

  @Override
  public List getClassNames() {
    return parentNames;
  }

  public MDCoreMRLoggerStartFlowSpan(String str, Integer num) {
    super(str, num);
  }

}
