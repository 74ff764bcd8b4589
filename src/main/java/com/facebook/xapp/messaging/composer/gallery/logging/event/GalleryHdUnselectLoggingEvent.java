/*
 * Represents HD being turned off for a gallery item as a composer event carrying the item's index.
 * Callers set the index on each object, and the remaining answers are the same for all instances.
 */
package com.facebook.xapp.messaging.composer.gallery.logging.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class GalleryHdUnselectLoggingEvent implements ComposerEvent {
   /**
    * Starts at zero, the same as the first position, until the caller sets it.
    */
   public int index;
   public static final List attributes;

   static {
      attributes = MessagingHelpers2.composerEventNames();
   }

   @Override
   public String getClassName() {
      return "com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryHdUnselectLoggingEvent";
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
      return "GalleryHdUnselectLoggingEvent";
   }
}
