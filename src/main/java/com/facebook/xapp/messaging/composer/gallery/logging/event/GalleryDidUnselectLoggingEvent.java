/*
 * Represents a gallery item being unselected as a composer event that carries the media id.
 * Callers set the id on each object; the literal names, shared attribute list and false flags do
 * not vary between instances.
 */
package com.facebook.xapp.messaging.composer.gallery.logging.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class GalleryDidUnselectLoggingEvent implements ComposerEvent {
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
      return "com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryDidUnselectLoggingEvent";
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
      return "GalleryDidUnselectLoggingEvent";
   }
}
