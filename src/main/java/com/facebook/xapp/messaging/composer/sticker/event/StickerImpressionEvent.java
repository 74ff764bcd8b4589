/*
 * Composer event holding a sticker, its integer position and an AvatarKind source in public
 * mutable fields that callers set after construction. It has no factory, so unlike
 * StickerClickEvent.create nothing here checks its fields, and it is non-persistent and
 * non-immediate.
 */
package com.facebook.xapp.messaging.composer.sticker.event;

import app.messaging.StringTable;
import app.messaging.AvatarKind;
import app.messaging.MessagingHelpers2;

import com.facebook.stickers.model.Sticker;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class StickerImpressionEvent implements ComposerEvent {
  public static final List SUPER_TYPE_NAMES = MessagingHelpers2.newArrayList();
  public int position;
  public Sticker sticker;
  public AvatarKind source;

  @Override
  public String getTypeName() {
    return StringTable.getString(846);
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
    return "StickerImpressionEvent";
  }
}
