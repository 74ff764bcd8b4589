/*
 * Represents HD being turned on for a gallery item as a composer event carrying that item's index.
 * The index is set per object, while the names, shared list and false flags are common to all
 * instances.
 */
package com.facebook.xapp.messaging.composer.gallery.logging.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class GalleryHdSelectLoggingEvent implements ComposerEvent {
   /**
    * Defaults to zero, which matches the first position, until a caller assigns it.
    */
   public int index;
   public static final List attributes;

   static {
      attributes = MessagingHelpers2.composerEventNames();
   }

   @Override
   public String getClassName() {
      return "com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryHdSelectLoggingEvent";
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
      return "GalleryHdSelectLoggingEvent";
   }
}
