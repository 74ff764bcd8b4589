/*
 * Defines a logging event that passes the caller's syncManagerName directly as PRELoggingEvent's
 * first argument, with no prefix or suffix added, together with the optional nanosecond time
 * adjustment.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreSyncStartSpan extends PRELoggingEvent {
  /**
   * Shared by all instances through getSupertypeNames, so any change to it would affect every
   * event of this class.
   */
  public static final List supertypeNames = Arrays.asList("com.facebook.xapp.messaging.pre.event.PRELoggingEvent");
  
  @Override
  public String getEventClassName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSyncStartSpan";
  }
  
  @Override
  public List getSupertypeNames() {
    return supertypeNames;
  }
  
  public MDCoreSyncStartSpan(
    final String syncManagerName,
    final Integer adjustTimeNs
  ) {
    super(syncManagerName, adjustTimeNs);
  }
}
