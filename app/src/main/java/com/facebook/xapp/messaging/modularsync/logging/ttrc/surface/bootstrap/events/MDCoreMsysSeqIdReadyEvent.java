/*
 * Defines a point event for the sequence id becoming ready. Unlike the span classes beside it, it
 * gives PRELoggingEvent only a name and no id.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreMsysSeqIdReadyEvent extends PRELoggingEvent {
  /**
   * Fixed-size list from Arrays.asList holding only the PRELoggingEvent class name, shared by all
   * instances.
   */
  public static final List parentNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.pre.event.PRELoggingEvent"});

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreMsysSeqIdReadyEvent";
  }

  @Override
  public List getClassNames() {
    return parentNames;
  }

  public MDCoreMsysSeqIdReadyEvent(String str) {
    super(str);
  }

}
