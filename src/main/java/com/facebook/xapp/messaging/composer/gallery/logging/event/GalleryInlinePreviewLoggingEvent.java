/*
 * Immutable logging record for an inline preview of a gallery item in the composer, tagged with
 * session, thread, media id, source and list position. Every value is fixed in the constructor,
 * and the event reports itself as neither persistent nor blocking.
 */
package com.facebook.xapp.messaging.composer.gallery.logging.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class GalleryInlinePreviewLoggingEvent implements ComposerEvent {
  /**
   * The tag list is built once by MessagingHelpers2 and shared by all instances; the other gallery
   * logging events fill theirs with the same call.
   */
  public static final List<String> eventTags = MessagingHelpers2.composerEventNames();
  public final String sessionId;
  public final int position;

  /**
   * Boxed Boolean, like showPreview, so it can hold null as well as true or false.
   */
  public final Boolean showCaption;

  public final Boolean showPreview;
  public final String threadKey;
  public final String mediaId;
  public final String source;

  /**
   * The argument order differs from the field order: the two Boolean flags come first and position
   * comes last, so callers must follow this order.
   */
  @NeverInline
  public GalleryInlinePreviewLoggingEvent(Boolean showCaption, Boolean showPreview, String sessionId, String threadKey, String mediaId, String source, int position) {
    this.sessionId = sessionId;
    this.position = position;
    this.showCaption = showCaption;
    this.showPreview = showPreview;
    this.threadKey = threadKey;
    this.mediaId = mediaId;
    this.source = source;
  }

  @Override
  public String getEventName() {
    // Returns the fully qualified class name as a fixed literal, so moving or renaming the class
    // leaves this value unchanged.
    return "com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryInlinePreviewLoggingEvent";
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
    return "GalleryInlinePreviewLoggingEvent";
  }
}
