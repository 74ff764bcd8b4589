/*
 * Represents the gallery's HD button being shown as a stateless composer event. A single shared
 * instance reports literal names and the attribute list computed when the class loads, and answers
 * false to the persistence and blocking checks.
 */
package com.facebook.xapp.messaging.composer.gallery.logging.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class GalleryHdButtonImpressionLoggingEvent implements ComposerEvent {
   public static final GalleryHdButtonImpressionLoggingEvent INSTANCE = new GalleryHdButtonImpressionLoggingEvent(0);
   public static final List attributes = MessagingHelpers2.composerEventNames();

   public GalleryHdButtonImpressionLoggingEvent() {
   }

   public GalleryHdButtonImpressionLoggingEvent(int i) {
   }

   @Override
   public String getClassName() {
      // Hand-written to match the class's qualified name; it is not taken from the class, so keep
      // it in step on a rename.
      return "com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryHdButtonImpressionLoggingEvent";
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
      return "GalleryHdButtonImpressionLoggingEvent";
   }
}
