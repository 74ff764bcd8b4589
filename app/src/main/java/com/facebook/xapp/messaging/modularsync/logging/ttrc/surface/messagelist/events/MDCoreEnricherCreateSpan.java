/*
 * Logging event with a hard-coded name, built from a marker status and an index that is kept in a
 * final field.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreEnricherCreateSpan extends PRELoggingEvent {
  public static final List allowedKeys;
  /**
   * Final and set once in the constructor, unlike the mutable index of the network fetcher events
   * in this document.
   */
  public final int index;
  
  public MDCoreEnricherCreateSpan(Integer markerStatus, int index) {
    super("mdcore/repository/enricher_create", markerStatus);
    this.index = index;
  }
  
  @Override
  public String getClassName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events.MDCoreEnricherCreateSpan";
  }
  
  @Override
  public List getAllowedKeys() {
    return allowedKeys;
  }
  
  static  {
    allowedKeys = PRELoggingEvent.getSupportedClassNames();
  }
}
