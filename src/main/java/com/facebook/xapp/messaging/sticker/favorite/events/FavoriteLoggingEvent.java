/*
 * Composer event for a sticker with an optional position, both set through mutable public fields.
 * Its type string comes from a string table lookup and its tags from a list shared by all
 * instances. It declares itself neither persistent nor blocking and reports a fixed event name.
 */
package com.facebook.xapp.messaging.sticker.favorite.events;

import app.messaging.MessagingHelpers2;
import app.messaging.StringTable;

import com.facebook.stickers.model.Sticker;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class FavoriteLoggingEvent implements ComposerEvent {
  /**
   * Computed once when the class loads and returned directly by getTags, so every instance shares
   * the same list object.
   */
  public static final List defaultTags = MessagingHelpers2.composerEventNames();
  public Integer index;
  public Sticker sticker;

  @Override
  public final String getEventType() {
    return StringTable.lookupString(900);
  }

  @Override
  public final List getTags() {
    return defaultTags;
  }

  @Override
  public final boolean isPersistent() {
    return false;
  }

  @Override
  public final boolean isBlocking() {
    return false;
  }

  @Override
  public final String getEventName() {
    return "FavoriteLoggingEvent";
  }
}
