/*
 * Logging event with a fixed name that passes the marker status to PRELoggingEvent and stores the
 * index in a final field.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreSeedEmptyResultSpan extends PRELoggingEvent {
  public static final List allowedKeys;
  public final int index;
  
  public MDCoreSeedEmptyResultSpan(Integer markerStatus, int index) {
    super("mdcore/repository/seed_empty_result", markerStatus);
    this.index = index;
  }
  
  @Override
  public String getClassName() {
    // Hard-coded rather than read from getClass(), so the string stays fixed if the class is
    // renamed and must be updated by hand.
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events.MDCoreSeedEmptyResultSpan";
  }
  
  @Override
  public List getAllowedKeys() {
    return allowedKeys;
  }
  
  static  {
    allowedKeys = PRELoggingEvent.getSupportedClassNames();
  }
}
