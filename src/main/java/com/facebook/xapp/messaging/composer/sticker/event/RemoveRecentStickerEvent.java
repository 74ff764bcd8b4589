/*
 * Mutable composer event with public sticker, payload and label fields and no constructor logic,
 * so callers fill the fields after creating it. Nothing in this class checks them for null.
 */
package com.facebook.xapp.messaging.composer.sticker.event;

import app.messaging.StringTable;
import app.messaging.MessagingHelpers2;

import com.facebook.stickers.model.Sticker;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class RemoveRecentStickerEvent implements ComposerEvent {
  public static final List SUPER_TYPE_NAMES = MessagingHelpers2.newArrayList();
  public Sticker sticker;
  public Object payload;
  public String label;

  /**
   * The type name comes from the shared string table rather than from a literal.
   */
  @Override
  public String getTypeName() {
    return StringTable.getString(844);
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
    return "RemoveRecentStickerEvent";
  }
}
