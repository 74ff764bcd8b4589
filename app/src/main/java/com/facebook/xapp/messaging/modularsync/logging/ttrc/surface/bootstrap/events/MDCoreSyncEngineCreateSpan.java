/*
 * Defines a span for creating the sync engine that hands name and id straight to PRELoggingEvent.
 * It uses a literal of its qualified class name as the event name.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreSyncEngineCreateSpan extends PRELoggingEvent {
  /**
   * Shared by all instances, so a set through any returned reference affects each of them.
   */
  public static final List parentNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.pre.event.PRELoggingEvent"});

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSyncEngineCreateSpan";
  }

  @Override
  public List getClassNames() {
    return parentNames;
  }

  public MDCoreSyncEngineCreateSpan(String str, Integer num) {
    super(str, num);
  }

}
