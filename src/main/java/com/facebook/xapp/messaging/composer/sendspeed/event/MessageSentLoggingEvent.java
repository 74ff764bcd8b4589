/*
 * Logs that a message was sent, keeping the MessageThreadInfo from MessageSentData after the data
 * goes to the PerformanceLoggingEvent constructor. Its class name comes from a string-table lookup
 * by index. Its supertype list is built by StateUtils from the parent class name rather than
 * listed inline with Arrays.asList.
 */
package com.facebook.xapp.messaging.composer.sendspeed.event;

import app.MessageSentData;
import app.messaging.MessageThreadInfo;
import app.messaging.StateUtils;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent;

import java.util.List;

public final class MessageSentLoggingEvent extends PerformanceLoggingEvent {
   public final MessageThreadInfo sendInfo;
   public static final List SUPERTYPES = StateUtils.getDefaultService("com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent");

   public MessageSentLoggingEvent(MessageSentData data) {
      super(data);
      this.sendInfo = data.sendInfo;
   }

   @Override
   public String getEventName() {
      return "MessageSentLoggingEvent";
   }

   @Override
   public String getEventClassName() {
      return StringTable.lookupString(840);
   }

   @Override
   public List getSupertypeNames() {
      return SUPERTYPES;
   }
}
