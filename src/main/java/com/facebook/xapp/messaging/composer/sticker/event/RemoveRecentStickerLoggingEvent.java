/*
 * Composer event that carries only a public, mutable sticker field, which the caller sets after
 * construction. It is non-persistent and non-immediate and, like the other sticker events here,
 * exposes one shared static supertype list.
 */
package com.facebook.xapp.messaging.composer.sticker.event;

import app.messaging.StringTable;
import app.messaging.MessagingHelpers2;

import com.facebook.stickers.model.Sticker;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class RemoveRecentStickerLoggingEvent implements ComposerEvent {
  public static final List SUPER_TYPE_NAMES = MessagingHelpers2.newArrayList();
  public Sticker sticker;

  @Override
  public String getTypeName() {
    return StringTable.getString(845);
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
    return "RemoveRecentStickerLoggingEvent";
  }
}
