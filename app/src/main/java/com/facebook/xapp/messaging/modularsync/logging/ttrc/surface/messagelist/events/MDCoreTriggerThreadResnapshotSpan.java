/*
 * Logging event with a constant name; the constructor forwards the marker status and records the
 * index once.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreTriggerThreadResnapshotSpan extends PRELoggingEvent {
  public static final List allowedKeys;
  public final int index;
  
  public MDCoreTriggerThreadResnapshotSpan(Integer markerStatus, int index) {
    super("mdcore/repository/trigger_thread_resnapshot", markerStatus);
    this.index = index;
  }
  
  @Override
  public String getClassName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events.MDCoreTriggerThreadResnapshotSpan";
  }
  
  @Override
  public List getAllowedKeys() {
    return allowedKeys;
  }
  
  static  {
    // Assigned when the class is initialised, before any constructor runs, so instances read the
    // list only after it has been set.
    allowedKeys = PRELoggingEvent.getSupportedClassNames();
  }
}
