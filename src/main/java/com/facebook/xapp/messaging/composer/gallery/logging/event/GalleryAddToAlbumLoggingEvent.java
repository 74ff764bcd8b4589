/*
 * Represents the add-to-album gallery action as a composer event with no payload: one shared
 * instance, fixed class and event names, a shared attribute list, and false for both persistence
 * and blocking.
 */
package com.facebook.xapp.messaging.composer.gallery.logging.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class GalleryAddToAlbumLoggingEvent implements ComposerEvent {
   /**
    * The class has no instance fields, so this single object can stand for every add-to-album
    * occurrence.
    */
   public static final GalleryAddToAlbumLoggingEvent INSTANCE = new GalleryAddToAlbumLoggingEvent(0);
   public static final List attributes = MessagingHelpers2.composerEventNames();

   public GalleryAddToAlbumLoggingEvent() {
   }

   public GalleryAddToAlbumLoggingEvent(int i) {
   }

   @Override
   public String getClassName() {
      return "com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryAddToAlbumLoggingEvent";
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
      return "GalleryAddToAlbumLoggingEvent";
   }
}
