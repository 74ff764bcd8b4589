/*
 * Logging event with a fixed name that keeps, besides the index, its own reference to the marker
 * status it was given.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreSubscriptionSetupSpan extends PRELoggingEvent {
  public static final List allowedKeys;
  public final int index;
  /**
   * Holds the same Integer passed as markerStatus, so it may be null, and no separate id is
   * generated for it.
   */
  public final Integer setupId;
  
  public MDCoreSubscriptionSetupSpan(Integer markerStatus, int index) {
    super("mdcore/repository/subscription_setup", markerStatus);
    this.index = index;
    this.setupId = markerStatus;
  }
  
  @Override
  public String getClassName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events.MDCoreSubscriptionSetupSpan";
  }
  
  @Override
  public List getAllowedKeys() {
    return allowedKeys;
  }
  
  static  {
    allowedKeys = PRELoggingEvent.getSupportedClassNames();
  }
}
