/*
 * Abstract base for delivery logging events. Its constructor passes zero for every argument of the
 * PerformanceLoggingEvent constructor, and its supertype list is built by StateUtils.
 */
package com.facebook.xapp.messaging.composer.sendspeed.event;

import app.messaging.StateUtils;

import com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent;

import java.util.List;

public abstract class MessageDeliveredLoggingEvent extends PerformanceLoggingEvent {
   public static final List SUPERTYPES = StateUtils.getDefaultService("com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent");

   protected MessageDeliveredLoggingEvent() {
      super(0, 0, 0L);
   }
}
