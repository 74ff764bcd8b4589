/*
 * Mutable logging record for unselecting the view-once option in the gallery, carrying only a list
 * position, the same as the select event.
 */
package com.facebook.xapp.messaging.composer.gallery.logging.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class GalleryViewOnceUnselectLoggingEvent implements ComposerEvent {
  public static final List<String> eventTags =
      MessagingHelpers2.composerEventNames();
  /**
   * Stays 0 until assigned, so an unset position looks the same as the first position.
   */
  public int position;

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryViewOnceUnselectLoggingEvent";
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
    return "GalleryViewOnceUnselectLoggingEvent";
  }

}
