/*
 * Mutable logging record for a click on a GIF in the composer; the caller sets the search query,
 * surface info, id, position and media resource after construction.
 */
package com.facebook.xapp.messaging.composer.gif.event;

import app.messaging.GifSendSurface;
import app.messaging.MessagingHelpers2;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.feature.contentsearch.messengerexternalmedia.model.MessengerExternalMediaResource;

import java.util.List;

public final class GifClickEvent implements ComposerEvent {
  public final static List<String> eventTags = MessagingHelpers2.composerEventNames();
  /**
   * There is no constructor and no check, so any field the caller leaves unassigned stays null, or
   * 0 for position.
   */
  public String searchQuery;
  public GifSendSurface gifInfo;
  public String gifId;
  public int position;
  public MessengerExternalMediaResource mediaResource;

  @Override
  public String getEventName() {
    // The name is looked up by index in the shared string table.
    return StringTable.lookupString(810);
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
    return "GifClickEvent";
  }
}
