/*
 * Composer event carrying one public, mutable StickerPack that is set after construction. It is
 * non-persistent and non-immediate.
 */
package com.facebook.xapp.messaging.composer.sticker.event;

import app.messaging.MessagingHelpers2;

import com.facebook.stickers.model.StickerPack;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class StickerStorePackClickEvent implements ComposerEvent {
  public static final List SUPER_TYPE_NAMES = MessagingHelpers2.newArrayList();
  public StickerPack stickerPack;

  /**
   * Returns a literal fully qualified class name rather than a string-table entry. This string
   * does not follow a rename or move of the class, so it must be edited by hand.
   */
  @Override
  public String getTypeName() {
    return "com.facebook.xapp.messaging.composer.sticker.event.StickerStorePackClickEvent";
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
    return "StickerStorePackClickEvent";
  }
}
