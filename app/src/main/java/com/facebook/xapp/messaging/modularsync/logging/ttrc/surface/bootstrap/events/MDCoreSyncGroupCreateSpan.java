/*
 * Defines a span for creating a sync group that hands name and id unchanged to PRELoggingEvent. It
 * reports its qualified class name as the event name.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreSyncGroupCreateSpan extends PRELoggingEvent {
  /**
   * Fixed-size static list holding only the PRELoggingEvent class name, shared by all instances.
   */
  public static final List parentNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.pre.event.PRELoggingEvent"});

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSyncGroupCreateSpan";
  }

  @Override
  public List getClassNames() {
    return parentNames;
  }

  public MDCoreSyncGroupCreateSpan(String str, Integer num) {
    super(str, num);
  }

}
