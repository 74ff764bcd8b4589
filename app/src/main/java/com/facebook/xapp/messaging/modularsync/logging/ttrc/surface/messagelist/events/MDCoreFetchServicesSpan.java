/*
 * Logging event with a fixed name; the marker status goes to PRELoggingEvent and the index is
 * stored once.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreFetchServicesSpan extends PRELoggingEvent {
  public static final List allowedKeys;
  public final int index;
  
  public MDCoreFetchServicesSpan(Integer markerStatus, int index) {
    super("mdcore/repository/fetch_services", markerStatus);
    this.index = index;
  }
  
  @Override
  public String getClassName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events.MDCoreFetchServicesSpan";
  }
  
  @Override
  public List getAllowedKeys() {
    // Shared across instances: the list is assigned once in the static block below and never
    // replaced.
    return allowedKeys;
  }
  
  static  {
    allowedKeys = PRELoggingEvent.getSupportedClassNames();
  }
}
