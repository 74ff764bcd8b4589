/*
 * Represents an edit failure in the gallery as a composer event with no payload. Every instance
 * returns the same literal names and shared attribute list and answers false to both flags, and no
 * shared instance is provided.
 */
package com.facebook.xapp.messaging.composer.gallery.logging.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class GalleryEditErrorLoggingEvent implements ComposerEvent {
   public static final List attributes = MessagingHelpers2.composerEventNames();

   public GalleryEditErrorLoggingEvent() {
   }

   public GalleryEditErrorLoggingEvent(int i) {
   }

   @Override
   public String getClassName() {
      // Because this string is typed by hand, it must track the class's real name whenever the
      // class moves.
      return "com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryEditErrorLoggingEvent";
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
      return "GalleryEditErrorLoggingEvent";
   }
}
