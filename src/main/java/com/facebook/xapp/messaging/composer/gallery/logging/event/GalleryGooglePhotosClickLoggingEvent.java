/*
 * Represents a click on the gallery's photo-service entry as a stateless composer event. Callers
 * reuse one static instance, and the names, the attribute list computed at class load, and the
 * false persistence and blocking flags are fixed.
 */
package com.facebook.xapp.messaging.composer.gallery.logging.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class GalleryGooglePhotosClickLoggingEvent implements ComposerEvent {
   public static final GalleryGooglePhotosClickLoggingEvent INSTANCE = new GalleryGooglePhotosClickLoggingEvent(0);
   public static final List attributes = MessagingHelpers2.composerEventNames();

   public GalleryGooglePhotosClickLoggingEvent() {
   }

   public GalleryGooglePhotosClickLoggingEvent(int i) {
   }

   @Override
   public String getClassName() {
      // A literal, not derived from the class, so it must be edited by hand if the class is
      // renamed.
      return "com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryGooglePhotosClickLoggingEvent";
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
      return "GalleryGooglePhotosClickLoggingEvent";
   }
}
