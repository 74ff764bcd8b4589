/*
 * Composer event holding an ImmutableList of tags in a public field. The contents of the list
 * cannot change, but any caller can reassign the field itself.
 */
package com.facebook.xapp.messaging.composer.sticker.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class StickerTagsImpressionEvent implements ComposerEvent {
  public static final List SUPER_TYPE_NAMES = MessagingHelpers2.newArrayList();
  public ImmutableList tags;

  /**
   * Reports the class's literal fully qualified name as its type name.
   */
  @Override
  public String getTypeName() {
    return "com.facebook.xapp.messaging.composer.sticker.event.StickerTagsImpressionEvent";
  }

  @Override
  public List getSuperTypeNames() {
    return SUPER_TYPE_NAMES;
  }

  @Override
  public boolean isPersistent() {
    return false;
  }

  @Override
  public boolean isImmediate() {
    return false;
  }

  @Override
  public String getEventName() {
    return "StickerTagsImpressionEvent";
  }
}
