/*
 * Composer event carrying a single public tag string, which the caller assigns after construction.
 * It is non-persistent and non-immediate.
 */
package com.facebook.xapp.messaging.composer.sticker.event;

import app.messaging.StringTable;
import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class StickerTagClickEvent implements ComposerEvent {
  public static final List SUPER_TYPE_NAMES = MessagingHelpers2.newArrayList();
  public String tag;

  /**
   * The type name is looked up in the shared string table by a fixed index, while getEventName
   * returns a literal.
   */
  @Override
  public String getTypeName() {
    return StringTable.getString(849);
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
    return "StickerTagClickEvent";
  }
}
