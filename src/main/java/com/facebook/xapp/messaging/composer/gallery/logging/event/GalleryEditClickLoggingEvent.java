/*
 * Represents a click on edit for a gallery item as a composer event that carries the media item.
 * The caller sets that item per object, while the names, shared attribute list and false flags
 * stay fixed.
 */
package com.facebook.xapp.messaging.composer.gallery.logging.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.gallery.model.GalleryMediaItem;

import java.util.List;

public final class GalleryEditClickLoggingEvent implements ComposerEvent {
   /**
    * Null until the caller assigns the item being edited.
    */
   public GalleryMediaItem mediaItem;
   public static final List attributes;

   static {
      attributes = MessagingHelpers2.composerEventNames();
   }

   @Override
   public String getClassName() {
      return "com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryEditClickLoggingEvent";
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
      return "GalleryEditClickLoggingEvent";
   }
}
