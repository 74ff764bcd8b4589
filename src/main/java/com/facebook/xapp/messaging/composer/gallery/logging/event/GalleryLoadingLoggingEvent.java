/*
 * Immutable logging record for one attempt to load the gallery, carrying a status code, an
 * optional error and the attempt number.
 */
package com.facebook.xapp.messaging.composer.gallery.logging.event;

import app.messaging.MessagingHelpers2;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class GalleryLoadingLoggingEvent implements ComposerEvent{
  public static final List<String> eventTags = MessagingHelpers2.composerEventNames();
  /**
   * Boxed Integer, so the status can be null, and the error field below can also be null.
   */
  public final Integer status;
  public final Throwable error;
  /**
   * Stored exactly as given; the constructor does no range check.
   */
  public final int attempt;

  public GalleryLoadingLoggingEvent(Integer status, Throwable error, int attempt) {
    this.status = status;
    this.error = error;
    this.attempt = attempt;
  }

  @Override
  public String getEventName() {
    // The event name is read by index from the shared string table rather than written as a
    // literal.
    return StringTable.lookupString(278);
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
    return "GalleryLoadingLoggingEvent";
  }
}
