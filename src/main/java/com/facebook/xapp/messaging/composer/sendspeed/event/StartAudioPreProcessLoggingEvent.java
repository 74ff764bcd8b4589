/*
 * Marks the start of audio pre-processing for performance logging. The AudioPreProcessStartData
 * goes to the PerformanceLoggingEvent constructor and its timestamp is kept. The overrides return
 * the event name, the fully qualified class name and a shared supertype list.
 */
package com.facebook.xapp.messaging.composer.sendspeed.event;

import app.AudioPreProcessStartData;
import app.messaging.StateUtils;

import com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent;

import java.util.List;

public final class StartAudioPreProcessLoggingEvent extends PerformanceLoggingEvent {
   public final Long timestamp;
   /**
    * Built once by StateUtils from the parent class name, unlike the end event, which lists two
    * names with Arrays.asList.
    */
   public static final List SUPERTYPES = StateUtils.getDefaultService("com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent");

   public StartAudioPreProcessLoggingEvent(AudioPreProcessStartData data) {
      super(data);
      this.timestamp = data.timestamp;
   }

   @Override
   public String getEventName() {
      return "StartAudioPreProcessLoggingEvent";
   }

   @Override
   public String getEventClassName() {
      return "com.facebook.xapp.messaging.composer.sendspeed.event.StartAudioPreProcessLoggingEvent";
   }

   @Override
   public List getSupertypeNames() {
      return SUPERTYPES;
   }
}
