/*
 * Carries a list of render points and a sequence number from a PagedListState as a performance
 * logging event. The constructor hands the state to the PerformanceLoggingEvent constructor first,
 * then copies the two values. The overrides return a fixed event name, the full class name and two
 * supertype names, with the parent event class listed before ComposerEvent.
 */
package com.facebook.xapp.messaging.composer.sendspeed.event;

import app.messaging.CollectionFactory;
import app.messaging.PagedListState;

import com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class AddMessageRenderStartPointLoggingEvent extends PerformanceLoggingEvent {
   public final List renderPoints;
   public final int sequenceNumber;
   public final String simpleName;
   public static final List SUPERTYPES = Arrays.asList(new String[]{"com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent", "com.facebook.xapp.messaging.composer.event.ComposerEvent"});

   public AddMessageRenderStartPointLoggingEvent(PagedListState state) {
      super(state);
      List items = state.items;
      // A null item list ends construction by throwing from CollectionFactory, so renderPoints is
      // non-null on any instance that gets built.
      if (items == null) {
         throw CollectionFactory.throwNullIllegalState();
      } else {
         // Holds the same list object as state.items, not a copy.
         this.renderPoints = items;
         this.sequenceNumber = state.count;
         this.simpleName = "AddMessageRenderStartPointLoggingEvent";
      }
   }

   @Override
   public String getEventName() {
      return this.simpleName;
   }

   @Override
   public String getEventClassName() {
      return "com.facebook.xapp.messaging.composer.sendspeed.event.AddMessageRenderStartPointLoggingEvent";
   }

   @Override
   public List getSupertypeNames() {
      return SUPERTYPES;
   }
}
