/*
 * Represents a click on the gallery's albums button as a stateless composer event. Callers can
 * share the static instance, and every call reports the same literal names, the list computed at
 * class load, and false for persistence and blocking.
 */
package com.facebook.xapp.messaging.composer.gallery.logging.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class GalleryAlbumsButtonClickLoggingEvent implements ComposerEvent {
   /**
    * With no per-instance state, reusing this object avoids allocating one per click.
    */
   public static final GalleryAlbumsButtonClickLoggingEvent INSTANCE = new GalleryAlbumsButtonClickLoggingEvent(0);
   public static final List attributes = MessagingHelpers2.composerEventNames();

   public GalleryAlbumsButtonClickLoggingEvent() {
   }

   public GalleryAlbumsButtonClickLoggingEvent(int i) {
   }

   @Override
   public String getClassName() {
      return "com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryAlbumsButtonClickLoggingEvent";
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
      return "GalleryAlbumsButtonClickLoggingEvent";
   }
}
