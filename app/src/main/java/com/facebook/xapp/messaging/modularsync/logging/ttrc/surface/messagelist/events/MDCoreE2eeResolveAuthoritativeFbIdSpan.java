/*
 * Logging event with a fixed event name; the constructor takes only the marker status and an
 * index, and the index goes into a final field.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreE2eeResolveAuthoritativeFbIdSpan extends PRELoggingEvent {
  public static final List allowedKeys;
  public final int index;
  
  public MDCoreE2eeResolveAuthoritativeFbIdSpan(Integer markerStatus, int index) {
    // Every instance gets this same name; only markerStatus and index vary from one call to the
    // next.
    super("mdcore/repository/resolve_e2ee_authoritative_fb_id", markerStatus);
    this.index = index;
  }
  
  @Override
  public String getClassName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events.MDCoreE2eeResolveAuthoritativeFbIdSpan";
  }
  
  @Override
  public List getAllowedKeys() {
    return allowedKeys;
  }
  
  static  {
    allowedKeys = PRELoggingEvent.getSupportedClassNames();
  }
}
