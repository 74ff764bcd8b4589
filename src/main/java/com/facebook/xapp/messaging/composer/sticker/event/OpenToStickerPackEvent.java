/*
 * Immutable composer event naming a sticker pack and an entry point, with boxed tab and sticker
 * indexes. The constructor sets all four fields once, and the event is neither persistent nor
 * immediate.
 */
package com.facebook.xapp.messaging.composer.sticker.event;

import app.messaging.StringTable;
import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class OpenToStickerPackEvent implements ComposerEvent {
  public static final List SUPER_TYPE_NAMES = MessagingHelpers2.newArrayList();
  /**
   * Boxed Integer, so null is a legal value here and in stickerIndex.
   */
  public final Integer tabIndex;
  public final Integer stickerIndex;
  public final String packId;
  public final String entryPoint;

  /**
   * Argument order differs from field order: packId and entryPoint come first, then tabIndex and
   * stickerIndex.
   */
  public OpenToStickerPackEvent(
      String packId, String entryPoint, Integer tabIndex, Integer stickerIndex) {
    this.tabIndex = tabIndex;
    this.stickerIndex = stickerIndex;
    this.packId = packId;
    this.entryPoint = entryPoint;
  }

  @Override
  public String getTypeName() {
    return StringTable.getString(843);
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
    return "OpenToStickerPackEvent";
  }
}
