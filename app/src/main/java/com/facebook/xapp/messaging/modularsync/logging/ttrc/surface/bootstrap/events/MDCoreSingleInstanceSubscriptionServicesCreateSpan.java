/*
 * Defines a span covering creation of the single-instance subscription services. It passes name
 * and id unchanged to PRELoggingEvent and reports its qualified class name.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreSingleInstanceSubscriptionServicesCreateSpan extends PRELoggingEvent {
  /**
   * Built once from Arrays.asList and handed out as the same object by every getClassNames call.
   */
  public static final List parentNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.pre.event.PRELoggingEvent"});

  @Override
  public String getEventName() {
    // A literal, so moving the class does not update it.
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSingleInstanceSubscriptionServicesCreateSpan";
  }

  @Override
  public List getClassNames() {
    return parentNames;
  }

  public MDCoreSingleInstanceSubscriptionServicesCreateSpan(String str, Integer num) {
    super(str, num);
  }

}
