/*
 * Mutable logging record for tapping the GIF tab, carrying only the surface info.
 */
package com.facebook.xapp.messaging.composer.gif.event;

import app.messaging.GifSendSurface;
import app.messaging.MessagingHelpers2;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class GifTabTapEvent implements ComposerEvent {
  public final static List<String> eventTags = MessagingHelpers2.composerEventNames();
  /**
   * Null until assigned, because no constructor here sets it.
   */
  public GifSendSurface gifInfo;

  @Override
  public String getEventName() {
    return StringTable.lookupString(814);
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
    return "GifTabTapEvent";
  }
}
