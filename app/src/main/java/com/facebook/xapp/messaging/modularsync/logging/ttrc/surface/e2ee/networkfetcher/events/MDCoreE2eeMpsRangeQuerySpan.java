/*
 * Logging event carrying only a caller-supplied name and marker status, both passed to
 * PRELoggingEvent, plus a fixed class name and a shared key list.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreE2eeMpsRangeQuerySpan extends PRELoggingEvent {
  public static final List allowedKeys;
  public int index;
  
  @Override
  public String getClassName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events.MDCoreE2eeMpsRangeQuerySpan";
  }
  
  @Override
  public List getAllowedKeys() {
    // Returns the static list itself, so if that list is mutable, any change a caller makes is
    // seen by every instance of this class.
    return allowedKeys;
  }
  
  public MDCoreE2eeMpsRangeQuerySpan(String name, Integer markerStatus) {
    super(name, markerStatus);
  }
  
  static  {
    allowedKeys = PRELoggingEvent.getSupportedClassNames();
  }
}
