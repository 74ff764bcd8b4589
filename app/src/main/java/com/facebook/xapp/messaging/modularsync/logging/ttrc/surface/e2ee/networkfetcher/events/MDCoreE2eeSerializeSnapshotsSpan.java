/*
 * Logging event that forwards its name and marker status to PRELoggingEvent and exposes the common
 * allowed-key list unchanged.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreE2eeSerializeSnapshotsSpan extends PRELoggingEvent {
  public static final List allowedKeys;
  public int index;
  
  @Override
  public String getClassName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events.MDCoreE2eeSerializeSnapshotsSpan";
  }
  
  @Override
  public List getAllowedKeys() {
    return allowedKeys;
  }
  
  public MDCoreE2eeSerializeSnapshotsSpan(String name, Integer markerStatus) {
    // No index is taken here, so the public index field keeps its default of 0.
    super(name, markerStatus);
  }
  
  static  {
    allowedKeys = PRELoggingEvent.getSupportedClassNames();
  }
}
