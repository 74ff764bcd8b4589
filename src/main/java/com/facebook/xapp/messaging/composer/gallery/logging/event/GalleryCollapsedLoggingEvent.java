/*
 * Represents the gallery collapsing as a stateless composer event. It has one shared instance,
 * literal class and event names, an attribute list computed when the class loads, and false for
 * both the persistence and blocking flags.
 */
package com.facebook.xapp.messaging.composer.gallery.logging.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class GalleryCollapsedLoggingEvent implements ComposerEvent {
   /**
    * No instance fields exist, so a single shared object covers every collapse.
    */
   public static final GalleryCollapsedLoggingEvent INSTANCE = new GalleryCollapsedLoggingEvent(0);
   public static final List attributes = MessagingHelpers2.composerEventNames();

   public GalleryCollapsedLoggingEvent() {
   }

   public GalleryCollapsedLoggingEvent(int i) {
   }

   @Override
   public String getClassName() {
      return "com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryCollapsedLoggingEvent";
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
      return "GalleryCollapsedLoggingEvent";
   }
}
