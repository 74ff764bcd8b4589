/*
 * Mutable logging record for a long press on a GIF, holding only its surface info and id.
 */
package com.facebook.xapp.messaging.composer.gif.event;

import app.messaging.GifSendSurface;
import app.messaging.MessagingHelpers2;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class GifLongPressEvent implements ComposerEvent {
  public final static List<String> eventTags = MessagingHelpers2.composerEventNames();
  /**
   * Both fields start as null and are assigned by the caller after construction.
   */
  public GifSendSurface gifInfo;
  public String gifId;
  @Override
  public String getEventName() {
    // The name is read by index from the shared string table.
    return StringTable.lookupString(813);
  }

  @Override
  public List<String> getInterfaceNames() {
    return eventTags;
  }

  @Override
  public boolean isPersistent() {
    return false;
  }

  @Override
  public boolean isBlocking() {
    return false;
  }

  @Override
  public String getSimpleName() {
    return "GifLongPressEvent";
  }
}
