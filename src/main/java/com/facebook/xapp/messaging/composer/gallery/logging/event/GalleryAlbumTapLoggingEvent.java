/*
 * Represents an album tap in the gallery as a composer event. Callers fill position and selected
 * on a fresh object, while the names, attribute list and false flags are identical for every
 * instance.
 */
package com.facebook.xapp.messaging.composer.gallery.logging.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class GalleryAlbumTapLoggingEvent implements ComposerEvent {
   /**
    * Defaults to zero until a caller assigns it; nothing here checks its range.
    */
   public int position;
   public boolean selected;
   public static final List attributes;

   static {
      attributes = MessagingHelpers2.composerEventNames();
   }

   @Override
   public String getClassName() {
      return "com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryAlbumTapLoggingEvent";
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
      return "GalleryAlbumTapLoggingEvent";
   }
}
