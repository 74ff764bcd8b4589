/*
 * Logging event whose constructor hands the caller's name and marker status to PRELoggingEvent; it
 * adds no attributes of its own.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreE2eeLoadMessageListPageSpan extends PRELoggingEvent {
  public static final List allowedKeys;
  public int index;
  
  @Override
  public String getClassName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events.MDCoreE2eeLoadMessageListPageSpan";
  }
  
  @Override
  public List getAllowedKeys() {
    return allowedKeys;
  }
  
  public MDCoreE2eeLoadMessageListPageSpan(String name, Integer markerStatus) {
    super(name, markerStatus);
  }
  
  static  {
    // Runs once when the class is initialised; every instance then returns this same list
    // reference from getAllowedKeys.
    allowedKeys = PRELoggingEvent.getSupportedClassNames();
  }
}
