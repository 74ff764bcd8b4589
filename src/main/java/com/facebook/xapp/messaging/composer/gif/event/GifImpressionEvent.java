/*
 * Mutable logging record for a GIF shown in the composer, carrying position, surface info, id and
 * media resource; unlike the click event, it has no search query.
 */
package com.facebook.xapp.messaging.composer.gif.event;

import app.messaging.GifSendSurface;
import app.messaging.MessagingHelpers2;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.feature.contentsearch.messengerexternalmedia.model.MessengerExternalMediaResource;

import java.util.List;

public final class GifImpressionEvent implements ComposerEvent {
  public final static List<String> eventTags = MessagingHelpers2.composerEventNames();
  /**
   * The fields are public and set directly by callers, and any left unassigned stay 0 or null.
   */
  public int position;
  public GifSendSurface gifInfo;
  public String gifId;

  public MessengerExternalMediaResource mediaResource;
  @Override
  public String getEventName() {
    return StringTable.lookupString(811);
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
    return "GifImpressionEvent";
  }
}
