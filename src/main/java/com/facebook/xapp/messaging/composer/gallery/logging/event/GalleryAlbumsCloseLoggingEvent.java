/*
 * Represents closing the gallery's album view as a stateless composer event. It returns fixed
 * class and event names and a list built once at class load, and reports that it is neither
 * persistent nor blocking.
 */
package com.facebook.xapp.messaging.composer.gallery.logging.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class GalleryAlbumsCloseLoggingEvent implements ComposerEvent {
   /**
    * Holds no fields, so this one object can be reused for every album-close report.
    */
   public static final GalleryAlbumsCloseLoggingEvent INSTANCE = new GalleryAlbumsCloseLoggingEvent(0);
   public static final List attributes = MessagingHelpers2.composerEventNames();

   public GalleryAlbumsCloseLoggingEvent() {
   }

   public GalleryAlbumsCloseLoggingEvent(int i) {
   }

   @Override
   public String getClassName() {
      return "com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryAlbumsCloseLoggingEvent";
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
      return "GalleryAlbumsCloseLoggingEvent";
   }
}
