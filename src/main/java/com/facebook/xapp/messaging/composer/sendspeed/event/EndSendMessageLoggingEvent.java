/*
 * Ends a send-message timing with a list of points taken from a ListHolder. The holder goes to the
 * PerformanceLoggingEvent constructor, and a null item list aborts construction. The event's class
 * name is fetched from a string table by index rather than written out, while its event name sits
 * in simpleName.
 */
package com.facebook.xapp.messaging.composer.sendspeed.event;

import app.messaging.CollectionFactory;
import app.messaging.ListHolder;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class EndSendMessageLoggingEvent extends PerformanceLoggingEvent {
   public final List points;
   public final String simpleName;
   public static final List SUPERTYPES = Arrays.asList(new String[]{"com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent", "com.facebook.xapp.messaging.composer.event.ComposerEvent"});

   public EndSendMessageLoggingEvent(ListHolder holder) {
      super(holder);
      List items = holder.items;
      // Null items end construction via CollectionFactory, so points is never null on a built
      // instance; a non-null list is stored by reference.
      if (items == null) {
         throw CollectionFactory.throwNullIllegalState();
      } else {
         this.points = items;
         this.simpleName = "EndSendMessageLoggingEvent";
      }
   }

   @Override
   public String getEventName() {
      return this.simpleName;
   }

   @Override
   public String getEventClassName() {
      return StringTable.lookupString(285);
   }

   @Override
   public List getSupertypeNames() {
      return SUPERTYPES;
   }
}
