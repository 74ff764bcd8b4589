/*
 * Logs the end of a send that carried rendered media. It copies four media attributes (an id, a
 * rendered flag, a type and a count) from RenderedMediaData after passing the same object to the
 * PerformanceLoggingEvent constructor. The overrides return fixed names and two supertype names.
 */
package com.facebook.xapp.messaging.composer.sendspeed.event;

import app.RenderedMediaData;

import com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class EndSendMessageWithRenderedMediaLoggingEvent extends PerformanceLoggingEvent {
   public final String mediaId;
   public final boolean isRendered;
   public final String mediaType;
   public final int mediaCount;
   public static final List SUPERTYPES = Arrays.asList(new String[]{"com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent", "com.facebook.xapp.messaging.composer.event.ComposerEvent"});

   public EndSendMessageWithRenderedMediaLoggingEvent(RenderedMediaData data) {
      super(data);
      // Values are copied once here, so later reassignment of the data object's fields does not
      // change this event.
      this.mediaId = data.mediaId;
      this.isRendered = data.isRendered;
      this.mediaType = data.mediaType;
      this.mediaCount = data.mediaCount;
   }

   @Override
   public String getEventName() {
      return "EndSendMessageWithRenderedMediaLoggingEvent";
   }

   @Override
   public String getEventClassName() {
      return "com.facebook.xapp.messaging.composer.sendspeed.event.EndSendMessageWithRenderedMediaLoggingEvent";
   }

   @Override
   public List getSupertypeNames() {
      return SUPERTYPES;
   }
}
