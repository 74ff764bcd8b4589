/*
 * Immutable logging record for the timing of an inline gallery preview, holding a start time, an
 * end time, and cold and warm flags. All values are fixed at construction, and the event is
 * neither persistent nor blocking.
 */
package com.facebook.xapp.messaging.composer.gallery.logging.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class GalleryInlinePreviewTtrcLoggingEvent implements ComposerEvent {
  public static final List<String> eventTags = MessagingHelpers2.composerEventNames();
  /**
   * Boxed Integer like endTime, so either can be null, and unboxing a null throws; a duration such
   * as start 100 and end 250 giving 150 is only safe to compute when both are set.
   */
  public final Integer startTime;
  public final Integer endTime;
  public final Boolean isCold;
  public final Boolean isWarm;
  /**
   * The flags arrive first and the times second, the reverse of the order the fields are declared
   * in.
   */
  @NeverInline
  public GalleryInlinePreviewTtrcLoggingEvent(Boolean isCold, Boolean isWarm, Integer startTime, Integer endTime) {
    this.startTime = startTime;
    this.endTime = endTime;
    this.isCold = isCold;
    this.isWarm = isWarm;
  }

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryInlinePreviewTtrcLoggingEvent";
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
    return "GalleryInlinePreviewTtrcLoggingEvent";
  }
}
