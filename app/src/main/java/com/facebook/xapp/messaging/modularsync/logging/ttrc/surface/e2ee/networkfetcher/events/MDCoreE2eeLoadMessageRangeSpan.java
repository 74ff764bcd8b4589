/*
 * Logging event that takes its name from the caller rather than fixing one, and reports a fixed
 * class name and a shared allowed-key list.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreE2eeLoadMessageRangeSpan extends PRELoggingEvent {
  public static final List allowedKeys;
  /**
   * Left at 0 by the constructor; callers that need a position must set it themselves after
   * construction.
   */
  public int index;
  
  @Override
  public String getClassName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events.MDCoreE2eeLoadMessageRangeSpan";
  }
  
  @Override
  public List getAllowedKeys() {
    return allowedKeys;
  }
  
  public MDCoreE2eeLoadMessageRangeSpan(String name, Integer markerStatus) {
    super(name, markerStatus);
  }
  
  static  {
    allowedKeys = PRELoggingEvent.getSupportedClassNames();
  }
}
