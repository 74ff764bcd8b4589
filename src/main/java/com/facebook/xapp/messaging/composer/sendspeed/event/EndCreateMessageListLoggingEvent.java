/*
 * Marks the end of message-list creation for performance logging. The constructor gives the
 * CreateMessageListEndData to the PerformanceLoggingEvent constructor and keeps only its
 * timestamp. The overrides return a fixed event name, the fully qualified class name and two
 * supertype names.
 */
package com.facebook.xapp.messaging.composer.sendspeed.event;

import app.CreateMessageListEndData;

import com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class EndCreateMessageListLoggingEvent extends PerformanceLoggingEvent {
   public final Long timestamp;
   /**
    * The same list object is shared across instances and returned directly by getSupertypeNames.
    */
   public static final List SUPERTYPES = Arrays.asList(new String[]{"com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent", "com.facebook.xapp.messaging.composer.event.ComposerEvent"});

   public EndCreateMessageListLoggingEvent(CreateMessageListEndData data) {
      super(data);
      this.timestamp = data.timestamp;
   }

   @Override
   public String getEventName() {
      return "EndCreateMessageListLoggingEvent";
   }

   @Override
   public String getEventClassName() {
      return "com.facebook.xapp.messaging.composer.sendspeed.event.EndCreateMessageListLoggingEvent";
   }

   @Override
   public List getSupertypeNames() {
      return SUPERTYPES;
   }
}
