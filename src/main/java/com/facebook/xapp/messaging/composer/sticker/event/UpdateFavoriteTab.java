/*
 * Composer event with no fields; it carries nothing beyond its type, its event name and its
 * non-persistent, non-immediate flags.
 */
package com.facebook.xapp.messaging.composer.sticker.event;

import app.messaging.StringTable;
import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class UpdateFavoriteTab implements ComposerEvent {
  public static final List SUPER_TYPE_NAMES = MessagingHelpers2.newArrayList();

  public UpdateFavoriteTab() {}

  @Override
  public String getTypeName() {
    return StringTable.getString(850);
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

  /**
   * The event name here is UpdateFavoriteTabEvent rather than the class name, so code that matches
   * on event names must use this exact string.
   */
  @Override
  public String getEventName() {
    return "UpdateFavoriteTabEvent";
  }

  public UpdateFavoriteTab(int unused) {}
}
