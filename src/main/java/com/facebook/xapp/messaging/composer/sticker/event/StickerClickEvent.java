/*
 * Composer event describing a sticker tap: the sticker, its source, a session id, touch
 * coordinates, a position and whether the tap came from a tag. Instances are built through create,
 * which passes sticker and source to null checks before it fills any field.
 */
package com.facebook.xapp.messaging.composer.sticker.event;

import app.messaging.StringTable;
import app.messaging.AvatarKind;
import app.messaging.Preconditions2;
import app.messaging.MessagingHelpers2;

import com.facebook.stickers.model.Sticker;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

import redex.$StoreFenceHelper;

public final class StickerClickEvent implements ComposerEvent {
  public static final List SUPER_TYPE_NAMES = MessagingHelpers2.newArrayList();
  public float touchX;
  public float touchY;
  public int position;
  public Sticker sticker;
  public AvatarKind source;
  public String sessionId;
  public boolean fromTag;

  /**
   * @param sticker the sticker being clicked on
   * @param source the location at which the click occurred
   */
  public static final StickerClickEvent create(
      Sticker sticker,
      AvatarKind source,
      String sessionId,
      float touchX,
      float touchY,
      int position,
      boolean fromTag) {
    // Both checks run before the object is allocated, so if a check throws, no partly filled event
    // is created.
    Preconditions2.checkNotNull(sticker);
    Preconditions2.checkNotNullArgument(source);
    StickerClickEvent event = new StickerClickEvent();
    event.sticker = sticker;
    event.position = position;
    event.source = source;
    event.touchX = touchX;
    event.touchY = touchY;
    event.fromTag = fromTag;
    // sessionId is stored as given without any check, so it may be null.
    event.sessionId = sessionId;
    // Store fence so the fields set above are published before the event is shared.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return event;
  }

  @Override
  public String getTypeName() {
    return StringTable.getString(287);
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
    return "StickerClickEvent";
  }
}
