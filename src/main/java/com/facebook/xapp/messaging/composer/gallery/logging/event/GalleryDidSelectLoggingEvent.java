/*
 * Represents a gallery item being selected as a composer event that carries the item's media id.
 * The id is set on each new object, while the names, shared attribute list and false flags are the
 * same for all instances.
 */
package com.facebook.xapp.messaging.composer.gallery.logging.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class GalleryDidSelectLoggingEvent implements ComposerEvent {
   /**
    * Null until a caller assigns it.
    */
   public String mediaId;
   public static final List attributes;

   static {
      attributes = MessagingHelpers2.composerEventNames();
   }

   @Override
   public String getClassName() {
      return "com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryDidSelectLoggingEvent";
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
      return "GalleryDidSelectLoggingEvent";
   }
}
