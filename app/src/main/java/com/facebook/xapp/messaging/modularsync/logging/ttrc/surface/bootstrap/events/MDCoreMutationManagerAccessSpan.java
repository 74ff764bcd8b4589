/*
 * Defines a span for mutation manager access that hands name and id unchanged to PRELoggingEvent.
 * It names itself by a literal of its qualified class name.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreMutationManagerAccessSpan extends PRELoggingEvent {
  /**
   * Fixed-size list built once from Arrays.asList; every getClassNames call returns this one
   * object.
   */
  public static final List parentNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.pre.event.PRELoggingEvent"});

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreMutationManagerAccessSpan";
  }

  @Override
  public List getClassNames() {
    return parentNames;
  }

  public MDCoreMutationManagerAccessSpan(String str, Integer num) {
    super(str, num);
  }

}
