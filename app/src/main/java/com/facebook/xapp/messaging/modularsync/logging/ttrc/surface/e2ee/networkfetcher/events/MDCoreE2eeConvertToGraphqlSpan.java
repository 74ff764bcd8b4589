/*
 * Defines a logging event that passes its name and marker status straight to PRELoggingEvent, and
 * reports a fixed class name and a key list shared by every instance.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreE2eeConvertToGraphqlSpan extends PRELoggingEvent {
  public static final List allowedKeys;
  /**
   * Public and mutable; no shown constructor assigns it, so it stays 0 unless a caller sets it
   * after construction.
   */
  public int index;
  
  @Override
  public String getClassName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events.MDCoreE2eeConvertToGraphqlSpan";
  }
  
  @Override
  public List getAllowedKeys() {
    return allowedKeys;
  }
  
  public MDCoreE2eeConvertToGraphqlSpan(String name, Integer markerStatus) {
    super(name, markerStatus);
  }
  
  static  {
    allowedKeys = PRELoggingEvent.getSupportedClassNames();
  }
}
