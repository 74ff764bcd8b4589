/*
 * Marks the start of message-list creation for performance logging. Unlike the other events here,
 * it passes raw marker id, instance key and millisecond timestamp values straight to the
 * PerformanceLoggingEvent constructor instead of a data object.
 */
package com.facebook.xapp.messaging.composer.sendspeed.event;

import app.messaging.StateUtils;

import com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent;

import java.util.List;

public final class StartCreateMessageListLoggingEvent extends PerformanceLoggingEvent {
   /**
    * Not final and never assigned in this class, so it stays null unless code elsewhere sets it.
    */
   public Long timestamp;
   public static final List SUPERTYPES = StateUtils.getDefaultService("com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent");

   @Override
   public String getEventName() {
      return "StartCreateMessageListLoggingEvent";
   }

   @Override
   public String getEventClassName() {
      return "com.facebook.xapp.messaging.composer.sendspeed.event.StartCreateMessageListLoggingEvent";
   }

   @Override
   public List getSupertypeNames() {
      return SUPERTYPES;
   }

   public StartCreateMessageListLoggingEvent(int markerId, int instanceKey, long timestampMs) {
      super(markerId, instanceKey, timestampMs);
   }
}
