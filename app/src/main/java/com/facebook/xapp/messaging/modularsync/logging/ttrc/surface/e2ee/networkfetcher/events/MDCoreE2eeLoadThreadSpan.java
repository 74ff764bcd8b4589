/*
 * Logging event with two constructors: one fixes the event name and records an index, and the
 * other takes the name from the caller and records nothing else.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

import redex.$StoreFenceHelper;

public final class MDCoreE2eeLoadThreadSpan extends PRELoggingEvent {
  public static final List allowedKeys;
  public int index;
  
  public MDCoreE2eeLoadThreadSpan(Integer markerStatus, int index) {
    super("mdcore/e2ee/network_fetcher/load_thread", markerStatus);
    // The index is assigned before the volatile write below, so the write follows every field
    // store made by this constructor.
    this.index = index;
    // Volatile write acting as a store fence after the field write
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }
  
  @Override
  public String getClassName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events.MDCoreE2eeLoadThreadSpan";
  }
  
  @Override
  public List getAllowedKeys() {
    return allowedKeys;
  }
  
  /**
   * This constructor leaves index at its default of 0 and performs no fence write, unlike the one
   * above.
   */
  public MDCoreE2eeLoadThreadSpan(String name, Integer markerStatus) {
    super(name, markerStatus);
  }
  
  static  {
    allowedKeys = PRELoggingEvent.getSupportedClassNames();
  }
}
