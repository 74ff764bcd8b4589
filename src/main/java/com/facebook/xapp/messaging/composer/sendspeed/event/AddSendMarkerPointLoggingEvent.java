/*
 * Records a send marker point as a performance logging event. The LongHolder goes to the
 * PerformanceLoggingEvent constructor, and its timestamp is kept in markerTimestamp. The overrides
 * return a fixed event name, the fully qualified class name and two supertype names.
 */
package com.facebook.xapp.messaging.composer.sendspeed.event;

import app.messaging.LongHolder;

import com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class AddSendMarkerPointLoggingEvent extends PerformanceLoggingEvent {
   public final Long markerTimestamp;
   /**
    * Lists the parent event class before ComposerEvent, and every caller of getSupertypeNames
    * receives this same list object.
    */
   public static final List SUPERTYPES = Arrays.asList(new String[]{"com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent", "com.facebook.xapp.messaging.composer.event.ComposerEvent"});

   public AddSendMarkerPointLoggingEvent(LongHolder holder) {
      super(holder);
      this.markerTimestamp = holder.timestamp;
   }

   @Override
   public String getEventName() {
      return "AddSendMarkerPointLoggingEvent";
   }

   @Override
   public String getEventClassName() {
      return "com.facebook.xapp.messaging.composer.sendspeed.event.AddSendMarkerPointLoggingEvent";
   }

   @Override
   public List getSupertypeNames() {
      return SUPERTYPES;
   }
}
