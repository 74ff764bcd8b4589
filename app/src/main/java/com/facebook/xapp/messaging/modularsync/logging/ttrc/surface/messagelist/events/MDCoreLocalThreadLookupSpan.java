/*
 * Logging event built through an EventBuilder2 that holds a fixed name and a suffix derived from
 * the marker status, instead of passing the name and status directly to the superclass.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events;

import app.messaging.EventBuilder2;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreLocalThreadLookupSpan extends PRELoggingEvent {
  public static final List allowedKeys;
  public final int index;
  
  public MDCoreLocalThreadLookupSpan(Integer markerStatus, int index) {
    super(createBuilder(markerStatus));
    this.index = index;
  }
  
  /**
   * Picks the suffix from the status value: 0 gives "_start" and any other value, such as 1 or 2,
   * gives "_end"; a null status throws NullPointerException on unboxing.
   */
  private static EventBuilder2 createBuilder(Integer markerStatusInt) {
    EventBuilder2 eventBuilder = new EventBuilder2();
    eventBuilder.name = "mdcore/repository/mdcore_local_thread_lookup";
    eventBuilder.suffix = (markerStatusInt.intValue() != 0) ? "_end" : "_start";
    return eventBuilder;
  }
  
  @Override
  public String getClassName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events.MDCoreLocalThreadLookupSpan";
  }
  
  @Override
  public List getAllowedKeys() {
    return allowedKeys;
  }
  
  static  {
    allowedKeys = PRELoggingEvent.getSupportedClassNames();
  }
}
