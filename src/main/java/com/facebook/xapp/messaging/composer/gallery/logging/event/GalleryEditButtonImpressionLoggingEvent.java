/*
 * Represents the gallery's edit button being shown as a stateless composer event. One shared
 * instance serves every report, answering with literal class and event names, the attribute list
 * built at class load, and false for persistence and blocking.
 */
package com.facebook.xapp.messaging.composer.gallery.logging.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class GalleryEditButtonImpressionLoggingEvent implements ComposerEvent {
   public static final GalleryEditButtonImpressionLoggingEvent INSTANCE = new GalleryEditButtonImpressionLoggingEvent(0);
   public static final List attributes = MessagingHelpers2.composerEventNames();

   public GalleryEditButtonImpressionLoggingEvent() {
   }

   public GalleryEditButtonImpressionLoggingEvent(int i) {
   }

   @Override
   public String getClassName() {
      // Kept as a literal rather than read from the class, so a rename or package move needs a
      // matching edit here.
      return "com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryEditButtonImpressionLoggingEvent";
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
      return "GalleryEditButtonImpressionLoggingEvent";
   }
}
