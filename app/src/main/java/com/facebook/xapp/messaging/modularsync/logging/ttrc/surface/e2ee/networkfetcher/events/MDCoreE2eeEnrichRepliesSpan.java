/*
 * A logging event type that forwards its name and marker status to PRELoggingEvent unchanged, and
 * returns a hard-coded class name and one key list shared across instances.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreE2eeEnrichRepliesSpan extends PRELoggingEvent {
  public static final List allowedKeys;
  public int index;
  
  @Override
  public String getClassName() {
    // The literal is not derived from getClass(), so it must be edited by hand if the class is
    // renamed or moved to another package.
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events.MDCoreE2eeEnrichRepliesSpan";
  }
  
  @Override
  public List getAllowedKeys() {
    return allowedKeys;
  }
  
  public MDCoreE2eeEnrichRepliesSpan(String name, Integer markerStatus) {
    super(name, markerStatus);
  }
  
  static  {
    allowedKeys = PRELoggingEvent.getSupportedClassNames();
  }
}
