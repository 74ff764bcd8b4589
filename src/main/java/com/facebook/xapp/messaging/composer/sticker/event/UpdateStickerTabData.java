/*
 * Composer event carrying a tab's type, id, an arbitrary data object and a title. It is built
 * through create, which passes the tab id to a null check and sets title to null. The fields stay
 * public and mutable, so a caller that needs a title sets it after create returns.
 */
package com.facebook.xapp.messaging.composer.sticker.event;

import app.messaging.StringTable;
import app.messaging.Preconditions2;
import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import redex.$StoreFenceHelper;

/** An event to update the data for a sticker tab. */
public final class UpdateStickerTabData implements ComposerEvent {
  public static final List SUPER_TYPE_NAMES = MessagingHelpers2.newArrayList();
  /**
   * Boxed Integer, so create accepts a null tab type without any check.
   */
  public Integer tabType;
  public Object data;
  public String title;
  public String tabId;

  @NeverInline
  public static final UpdateStickerTabData create(Integer tabType, Object data, String tabId) {
    Preconditions2.checkNotNull(tabId);
    UpdateStickerTabData event = new UpdateStickerTabData();
    event.tabId = tabId;
    event.data = data;
    event.tabType = tabType;
    // create takes no title argument, so the title is cleared here explicitly.
    event.title = null;
    // Store fence so the fields set above are published before the event is shared.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return event;
  }

  @Override
  public String getTypeName() {
    return StringTable.getString(851);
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
    return "UpdateStickerTabData";
  }
}
