/*
 * Defines a span for initialisation that forwards name and id to PRELoggingEvent. It reports a
 * literal of its qualified class name as the event name.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCorePandoInitSpan extends PRELoggingEvent {
  /**
   * Built once when the class loads and shared by all instances; Arrays.asList makes it
   * fixed-size.
   */
  public static final List parentNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.pre.event.PRELoggingEvent"});

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCorePandoInitSpan";
  }

  @Override
  public List getClassNames() {
    return parentNames;
  }

  public MDCorePandoInitSpan(String str, Integer num) {
    super(str, num);
  }

}
