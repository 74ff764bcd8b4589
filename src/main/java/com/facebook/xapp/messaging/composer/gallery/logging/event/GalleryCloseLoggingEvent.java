/*
 * Represents the gallery closing as a composer event whose close reason is set once in the
 * constructor. Unlike its siblings, it fetches its class name from a shared string table by fixed
 * index instead of using a literal.
 */
package com.facebook.xapp.messaging.composer.gallery.logging.event;

import app.messaging.LazyMode;
import app.messaging.MessagingHelpers2;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class GalleryCloseLoggingEvent implements ComposerEvent {
   public final Integer closeReason;
   public static final List attributes;

   static {
      attributes = MessagingHelpers2.composerEventNames();
   }

   public GalleryCloseLoggingEvent() {
      // Passes LazyMode.DEFAULT as the close reason when the caller supplies none.
      this(LazyMode.DEFAULT);
   }

   public GalleryCloseLoggingEvent(Integer closeReason) {
      this.closeReason = closeReason;
   }

   @Override
   public String getClassName() {
      return StringTable.lookupString(276);
   }

   @Override
   public List getAttributes() {
      return attributes;
   }

   @Override
   public boolean isPersistent() {
      return false;
   }

   @Override
   public boolean isBlocking() {
      return false;
   }

   @Override
   public String getEventName() {
      return "GalleryCloseLoggingEvent";
   }
}
