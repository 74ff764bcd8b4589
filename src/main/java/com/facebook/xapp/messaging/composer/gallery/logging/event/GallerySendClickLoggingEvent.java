/*
 * Mutable logging record for tapping send in the gallery, holding the media ids and their count,
 * the thread id, and flags for encryption and forwarding.
 */
package com.facebook.xapp.messaging.composer.gallery.logging.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class GallerySendClickLoggingEvent implements ComposerEvent {
  public static final List<String> eventTags =
      MessagingHelpers2.composerEventNames();
  /**
   * Also serves as the simple name returned by getSimpleName, so that name is null until a caller
   * sets this field.
   */
  public String eventLabel;
  /**
   * mediaCount is set separately and is not taken from this array's length, so nothing in this
   * class keeps the two values in step.
   */
  public long[] mediaIds;
  public int mediaCount;
  public String threadId;
  public boolean isEncrypted;
  public boolean isForwarded;

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.composer.gallery.logging.event.GallerySendClickLoggingEvent";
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
    return eventLabel;
  }

}
