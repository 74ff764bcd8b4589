/*
 * Mutable logging record for selecting the view-once option in the gallery, carrying only a list
 * position.
 */
package com.facebook.xapp.messaging.composer.gallery.logging.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class GalleryViewOnceSelectLoggingEvent implements ComposerEvent {
  public static final List<String> eventTags =
      MessagingHelpers2.composerEventNames();
  /**
   * Defaults to 0 until assigned, so a caller that never sets it cannot be told apart from one
   * that reports position zero.
   */
  public int position;

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryViewOnceSelectLoggingEvent";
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
    return "GalleryViewOnceSelectLoggingEvent";
  }

}
