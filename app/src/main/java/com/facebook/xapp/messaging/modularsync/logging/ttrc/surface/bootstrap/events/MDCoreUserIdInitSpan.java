/*
 * Defines a logging event whose constructor takes a mailboxType string and an optional nanosecond
 * adjustment and passes both unchanged to PRELoggingEvent.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreUserIdInitSpan extends PRELoggingEvent {
  public static final List supertypeNames = Arrays.asList("com.facebook.xapp.messaging.pre.event.PRELoggingEvent");
  
  @Override
  public String getEventClassName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreUserIdInitSpan";
  }
  
  @Override
  public List getSupertypeNames() {
    return supertypeNames;
  }
  
  public MDCoreUserIdInitSpan(
    final String mailboxType,
    final Integer adjustTimeNs
  ) {
    // A null adjustTimeNs is passed through as is, since the parameter is a boxed Integer.
    super(mailboxType, adjustTimeNs);
  }
}
