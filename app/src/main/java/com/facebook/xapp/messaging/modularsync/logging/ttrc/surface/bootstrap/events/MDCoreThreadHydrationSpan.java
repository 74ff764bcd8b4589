/*
 * Defines a logging event that is built entirely from an EventBuilder2 handed to PRELoggingEvent.
 * Its class name and its one-entry supertype list are literals fixed at class load.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import app.messaging.EventBuilder2;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreThreadHydrationSpan extends PRELoggingEvent {
  public static final List supertypeNames = Arrays.asList("com.facebook.xapp.messaging.pre.event.PRELoggingEvent");
  
  @Override
  public String getEventClassName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreThreadHydrationSpan";
  }
  
  @Override
  public List getSupertypeNames() {
    return supertypeNames;
  }
  
  public MDCoreThreadHydrationSpan(
    final EventBuilder2 eventBuilder
  ) {
    // No fields are set here, so the builder is the only source of this event's data.
    super(eventBuilder);
  }
}
