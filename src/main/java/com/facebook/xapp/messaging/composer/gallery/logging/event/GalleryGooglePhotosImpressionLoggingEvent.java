/*
 * Represents the gallery's photo-service entry being shown as a stateless composer event. There is
 * one shared instance, literal class and event names, and an attribute list set at class load, and
 * both the persistence and blocking checks return false.
 */
package com.facebook.xapp.messaging.composer.gallery.logging.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class GalleryGooglePhotosImpressionLoggingEvent implements ComposerEvent {
   /**
    * The class has no per-instance data, so this single object serves every impression.
    */
   public static final GalleryGooglePhotosImpressionLoggingEvent INSTANCE = new GalleryGooglePhotosImpressionLoggingEvent(0);
   public static final List attributes = MessagingHelpers2.composerEventNames();

   public GalleryGooglePhotosImpressionLoggingEvent() {
   }

   public GalleryGooglePhotosImpressionLoggingEvent(int i) {
   }

   @Override
   public String getClassName() {
      return "com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryGooglePhotosImpressionLoggingEvent";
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
      return "GalleryGooglePhotosImpressionLoggingEvent";
   }
}
