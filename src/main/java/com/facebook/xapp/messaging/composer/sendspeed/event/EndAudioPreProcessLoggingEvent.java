/*
 * Marks the end of audio pre-processing for performance logging. The constructor passes the
 * AudioPreProcessEndData to the PerformanceLoggingEvent constructor and keeps its timestamp. The
 * overrides return the event name, the fully qualified class name and two supertype names.
 */
package com.facebook.xapp.messaging.composer.sendspeed.event;

import app.AudioPreProcessEndData;

import com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class EndAudioPreProcessLoggingEvent extends PerformanceLoggingEvent {
   public final Long timestamp;
   /**
    * A single list shared by all instances, so no per-event copy is made when getSupertypeNames is
    * called.
    */
   public static final List SUPERTYPES = Arrays.asList(new String[]{"com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent", "com.facebook.xapp.messaging.composer.event.ComposerEvent"});

   public EndAudioPreProcessLoggingEvent(AudioPreProcessEndData data) {
      super(data);
      this.timestamp = data.timestamp;
   }

   @Override
   public String getEventName() {
      return "EndAudioPreProcessLoggingEvent";
   }

   @Override
   public String getEventClassName() {
      return "com.facebook.xapp.messaging.composer.sendspeed.event.EndAudioPreProcessLoggingEvent";
   }

   @Override
   public List getSupertypeNames() {
      return SUPERTYPES;
   }
}
