/*
 * Represents deselecting a gallery item as a composer event. The caller sets the media item and
 * its media and album indexes on the object; all instances share one attribute list and report
 * false for both flags.
 */
package com.facebook.xapp.messaging.composer.gallery.logging.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.gallery.model.GalleryMediaItem;

import java.util.List;

public final class GalleryDeselectLoggingEvent implements ComposerEvent {
   public GalleryMediaItem mediaItem;
   /**
    * Both indexes default to zero, so an index left unset looks the same as the first position.
    */
   public int mediaIndex;
   public int albumIndex;
   public static final List attributes = MessagingHelpers2.composerEventNames();

   @Override
   public String getClassName() {
      return "com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryDeselectLoggingEvent";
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
      return "GalleryDeselectLoggingEvent";
   }
}
