/*
 * Defines a bootstrap flow start span that passes its name and id straight to PRELoggingEvent. It
 * reports its own fully qualified class name as the event name.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreMRLoggerOnBootstrapFlowStartSpan extends PRELoggingEvent {
  /**
   * One static list for every instance, and fixed-size because it comes from Arrays.asList, so add
   * or remove fails.
   */
  public static final List parentNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.pre.event.PRELoggingEvent"});

  @Override
  public String getEventName() {
    // A string literal, so renaming or moving the class leaves it unchanged.
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreMRLoggerOnBootstrapFlowStartSpan";
  }

  @Override
  public List getClassNames() {
    return parentNames;
  }

  public MDCoreMRLoggerOnBootstrapFlowStartSpan(String str, Integer num) {
    super(str, num);
  }

}
