/*
 * Mutable logging record for selecting a gallery media item; callers fill the public fields after
 * construction, and the event is neither persistent nor blocking.
 */
package com.facebook.xapp.messaging.composer.gallery.logging.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.gallery.model.GalleryMediaItem;

import java.util.List;

public final class GallerySelectLoggingEvent implements ComposerEvent {
  public static final List<String> eventTags =
      MessagingHelpers2.composerEventNames();
  /**
   * Because the class declares no constructor, all three fields start at their defaults of 0, 0
   * and null and keep them until a caller assigns new values.
   */
  public int position;
  public int selectionCount;
  public GalleryMediaItem mediaItem;
  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.composer.gallery.logging.event.GallerySelectLoggingEvent";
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
    return "GallerySelectLoggingEvent";
  }
}
