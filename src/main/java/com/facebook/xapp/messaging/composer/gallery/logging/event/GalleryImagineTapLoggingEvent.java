/*
 * Represents a tap on the gallery's image-generation entry as a stateless composer event. It
 * offers one shared instance, literal class and event names, the attribute list computed at class
 * load, and false for persistence and blocking.
 */
package com.facebook.xapp.messaging.composer.gallery.logging.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class GalleryImagineTapLoggingEvent implements ComposerEvent {
   /**
    * There are no instance fields, so this one object can be reused for every tap.
    */
   public static final GalleryImagineTapLoggingEvent INSTANCE = new GalleryImagineTapLoggingEvent(0);
   public static final List attributes = MessagingHelpers2.composerEventNames();

   public GalleryImagineTapLoggingEvent() {
   }

   public GalleryImagineTapLoggingEvent(int i) {
   }

   @Override
   public String getClassName() {
      return "com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryImagineTapLoggingEvent";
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
      return "GalleryImagineTapLoggingEvent";
   }
}
