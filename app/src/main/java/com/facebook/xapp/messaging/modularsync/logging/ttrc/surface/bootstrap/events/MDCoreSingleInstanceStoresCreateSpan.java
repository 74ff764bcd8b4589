/*
 * Defines a span covering creation of the single-instance stores that forwards name and id
 * unchanged to PRELoggingEvent. It names itself by its qualified class name.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreSingleInstanceStoresCreateSpan extends PRELoggingEvent {
  /**
   * Shared fixed-size list; a set through any getClassNames result changes it for all instances.
   */
  public static final List parentNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.pre.event.PRELoggingEvent"});

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSingleInstanceStoresCreateSpan";
  }

  @Override
  public List getClassNames() {
    return parentNames;
  }

  public MDCoreSingleInstanceStoresCreateSpan(String str, Integer num) {
    super(str, num);
  }

}
