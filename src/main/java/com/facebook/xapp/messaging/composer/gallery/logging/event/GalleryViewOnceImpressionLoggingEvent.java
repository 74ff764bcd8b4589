/*
 * Logging record for an impression of the view-once option in the gallery. It carries no data, so
 * its type and names are the whole message.
 */
package com.facebook.xapp.messaging.composer.gallery.logging.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class GalleryViewOnceImpressionLoggingEvent implements ComposerEvent {
  public static final List<String> eventTags =
      MessagingHelpers2.composerEventNames();
  /**
   * Shared instance created through the int constructor; since the class has no fields, it is
   * interchangeable with any other instance, and callers can post it instead of creating a new
   * one.
   */
  public static final GalleryViewOnceImpressionLoggingEvent DEFAULT =
      new GalleryViewOnceImpressionLoggingEvent(0);

  public GalleryViewOnceImpressionLoggingEvent() {}

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryViewOnceImpressionLoggingEvent";
  }

  @Override
  public List<String> getInterfaceNames() {
    return eventTags;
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
  public String getSimpleName() {
    return "GalleryViewOnceImpressionLoggingEvent";
  }

  public GalleryViewOnceImpressionLoggingEvent(int unused) {}
}
