/*
 * Represents the albums button being shown as a stateless composer event. Its class name, event
 * name and attribute list never vary, and both the persistence and blocking checks answer false,
 * so one shared instance is enough.
 */
package com.facebook.xapp.messaging.composer.gallery.logging.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class GalleryAlbumsButtonImpressionLoggingEvent implements ComposerEvent {
   public static final GalleryAlbumsButtonImpressionLoggingEvent INSTANCE = new GalleryAlbumsButtonImpressionLoggingEvent(0);
   public static final List attributes = MessagingHelpers2.composerEventNames();

   public GalleryAlbumsButtonImpressionLoggingEvent() {
   }

   public GalleryAlbumsButtonImpressionLoggingEvent(int i) {
   }

   @Override
   public String getClassName() {
      // A hand-written literal, not read from the class, so it must be edited if the class is
      // renamed or moved.
      return "com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryAlbumsButtonImpressionLoggingEvent";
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
      return "GalleryAlbumsButtonImpressionLoggingEvent";
   }
}
