/*
 * Represents the gallery expanding as a stateless composer event. It exposes a single reusable
 * instance, literal class and event names, an attribute list fetched once at class load, and false
 * for both persistence and blocking.
 */
package com.facebook.xapp.messaging.composer.gallery.logging.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class GalleryExpandedLoggingEvent implements ComposerEvent {
   /**
    * Carries no fields, so this object can be shared by every expand report.
    */
   public static final GalleryExpandedLoggingEvent INSTANCE = new GalleryExpandedLoggingEvent(0);
   public static final List attributes = MessagingHelpers2.composerEventNames();

   public GalleryExpandedLoggingEvent() {
   }

   public GalleryExpandedLoggingEvent(int i) {
   }

   @Override
   public String getClassName() {
      return "com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryExpandedLoggingEvent";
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
      return "GalleryExpandedLoggingEvent";
   }
}
