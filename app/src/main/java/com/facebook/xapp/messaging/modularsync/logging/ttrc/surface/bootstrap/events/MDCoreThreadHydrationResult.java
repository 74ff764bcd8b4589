/*
 * Defines a logging event with no fields of its own. All of its state comes from the EventBuilder2
 * passed to the PRELoggingEvent constructor, and it reports a literal class name and a fixed-size
 * supertype list.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import app.messaging.EventBuilder2;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreThreadHydrationResult extends PRELoggingEvent {
  public static final List supertypeNames = Arrays.asList("com.facebook.xapp.messaging.pre.event.PRELoggingEvent");
  
  @Override
  public String getEventClassName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreThreadHydrationResult";
  }
  
  @Override
  public List getSupertypeNames() {
    return supertypeNames;
  }
  
  /**
   * Takes a prepared builder rather than a name and time adjustment, unlike the string-based spans
   * in this package.
   */
  public MDCoreThreadHydrationResult(
    final EventBuilder2 eventBuilder
  ) {
    super(eventBuilder);
  }
}
